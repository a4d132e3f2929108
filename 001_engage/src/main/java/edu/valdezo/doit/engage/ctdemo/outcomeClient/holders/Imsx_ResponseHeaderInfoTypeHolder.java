/*
 * Lets a JAX-RPC call hand back an Imsx_ResponseHeaderInfoType through an out parameter: the
 * caller passes the holder, and reads the public value field after the call returns.
 */
package edu.valdezo.doit.engage.ctdemo.outcomeClient.holders;

import edu.valdezo.doit.engage.ctdemo.outcomeClient.Imsx_ResponseHeaderInfoType;

import javax.xml.rpc.holders.Holder;

public final class Imsx_ResponseHeaderInfoTypeHolder implements Holder {
    public Imsx_ResponseHeaderInfoType value;

    public Imsx_ResponseHeaderInfoTypeHolder() {
    }

    public Imsx_ResponseHeaderInfoTypeHolder(Imsx_ResponseHeaderInfoType value) {
        this.value = value;
    }

}
