/*
 * Declares the single remote operation of the outcome service: it sends a request body and request
 * header, and returns the response body and response header through holder objects.
 */
package edu.valdezo.doit.engage.ctdemo.outcomeClient;

import java.rmi.Remote;
import java.rmi.RemoteException;

import edu.valdezo.doit.engage.ctdemo.outcomeClient.holders.Imsx_ResponseHeaderInfoTypeHolder;
import edu.valdezo.doit.engage.ctdemo.outcomeClient.holders.OutcomeMessageResponseHolder;

public interface TIROutcomeServiceSyncPortType extends Remote {
    public void outcomeMessage(OutcomeMessageRequest parameters, Imsx_RequestHeaderInfoType headerInfoParameters,
            OutcomeMessageResponseHolder response, Imsx_ResponseHeaderInfoTypeHolder headerInfoResponse)
            throws RemoteException;
}
