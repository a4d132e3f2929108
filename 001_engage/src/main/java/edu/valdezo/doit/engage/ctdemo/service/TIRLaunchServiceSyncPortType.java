/*
 * Declares the one remote launch operation: it takes a launch request plus a request header and
 * returns its results by filling the two holder arguments instead of a return value.
 */
package edu.valdezo.doit.engage.ctdemo.service;

public interface TIRLaunchServiceSyncPortType extends java.rmi.Remote {
    public void proxyToolLaunch(edu.valdezo.doit.engage.ctdemo.service.ProxyToolLaunchRequest parameters,
        edu.valdezo.doit.engage.ctdemo.service.Imsx_RequestHeaderInfoType headerInfoParameters,
        edu.valdezo.doit.engage.ctdemo.service.holders.ProxyToolLaunchResponseHolder response,
        edu.valdezo.doit.engage.ctdemo.service.holders.Imsx_ResponseHeaderInfoTypeHolder headerInfoResponse)
        throws java.rmi.RemoteException;
}
