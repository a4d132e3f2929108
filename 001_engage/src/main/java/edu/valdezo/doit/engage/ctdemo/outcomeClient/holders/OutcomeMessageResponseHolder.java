/*
 * Lets a JAX-RPC call hand back an OutcomeMessageResponse through an out parameter; value stays
 * null until the call or a constructor sets it.
 */
package edu.valdezo.doit.engage.ctdemo.outcomeClient.holders;

import edu.valdezo.doit.engage.ctdemo.outcomeClient.OutcomeMessageResponse;

import javax.xml.rpc.holders.Holder;

public final class OutcomeMessageResponseHolder implements Holder {
    public OutcomeMessageResponse value;

    public OutcomeMessageResponseHolder() {
    }

    public OutcomeMessageResponseHolder(OutcomeMessageResponse value) {
        this.value = value;
    }

}
