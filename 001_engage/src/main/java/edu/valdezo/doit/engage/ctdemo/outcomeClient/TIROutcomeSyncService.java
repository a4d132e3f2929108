package edu.valdezo.doit.engage.ctdemo.outcomeClient;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

/**
 * The TIR's outcome service, at an address the caller supplies.
 */
public interface TIROutcomeSyncService extends Service {
    public TIROutcomeServiceSyncPortType getTIROutcomeServiceSyncSoapPort(URL portAddress) throws ServiceException;
}
