/*
 * Builds a client proxy for the outcome service's SOAP port at an address chosen on each call,
 * with this locator as the Axis service behind it.
 */
package edu.valdezo.doit.engage.ctdemo.outcomeClient;

import java.net.URL;

import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Service;

public class TIROutcomeSyncServiceLocator extends Service implements TIROutcomeSyncService {

    public TIROutcomeSyncServiceLocator() {
    }

    public TIROutcomeServiceSyncPortType getTIROutcomeServiceSyncSoapPort(URL portAddress) throws ServiceException {
        try {
            TIROutcomeServiceSyncSoapBindingStub _stub = new TIROutcomeServiceSyncSoapBindingStub(portAddress, this);
            _stub.setPortName("TIROutcomeServiceSyncSoapPort");
            return _stub;
        }
        catch (AxisFault e) {
            // An AxisFault raised while building the binding yields null rather than a
            // ServiceException.
            return null;
        }
    }
}
