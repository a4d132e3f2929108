/*
 * Service contract for the synchronous launch SOAP port: read its configured address, or get a
 * port stub from that address or a given URL.
 */
package edu.valdezo.doit.engage.ctdemo.service;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface TIRLaunchSyncService extends Service {
    public String getTIRLaunchServiceSyncSoapPortAddress();

    public TIRLaunchServiceSyncPortType getTIRLaunchServiceSyncSoapPort() throws ServiceException;

    public TIRLaunchServiceSyncPortType getTIRLaunchServiceSyncSoapPort(URL portAddress) throws ServiceException;
}
