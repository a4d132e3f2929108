/*
 * JAX-RPC holder: its public value field lets a call pass a ProxyToolLaunchResponse back out, null
 * unless set.
 */
package edu.valdezo.doit.engage.ctdemo.service.holders;

import edu.valdezo.doit.engage.ctdemo.service.ProxyToolLaunchResponse;

import javax.xml.rpc.holders.Holder;

public final class ProxyToolLaunchResponseHolder implements Holder {
    public ProxyToolLaunchResponse value;

    public ProxyToolLaunchResponseHolder() {
    }

    public ProxyToolLaunchResponseHolder(ProxyToolLaunchResponse value) {
        this.value = value;
    }
}
