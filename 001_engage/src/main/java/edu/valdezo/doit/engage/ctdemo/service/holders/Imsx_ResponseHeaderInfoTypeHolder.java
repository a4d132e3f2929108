/*
 * Mutable wrapper whose public value field carries an Imsx_ResponseHeaderInfoType in or out of a
 * JAX-RPC call.
 */
package edu.valdezo.doit.engage.ctdemo.service.holders;

import edu.valdezo.doit.engage.ctdemo.service.Imsx_ResponseHeaderInfoType;

import javax.xml.rpc.holders.Holder;

public final class Imsx_ResponseHeaderInfoTypeHolder implements Holder {
    public Imsx_ResponseHeaderInfoType value;

    public Imsx_ResponseHeaderInfoTypeHolder() {
    }

    public Imsx_ResponseHeaderInfoTypeHolder(Imsx_ResponseHeaderInfoType value) {
        this.value = value;
    }
}
