/*
 * Builds client stubs for the single SOAP port of the synchronous launch service from two mutable
 * fields, the endpoint address and the port name. The no-argument getter parses the stored address
 * into a URL and passes it to the URL-taking getter, which constructs the binding stub and names
 * it; getPort builds stubs the same way. Every getter makes a new stub, so setEndpointAddress
 * affects only stubs created afterwards. getPorts and getServiceName report the same namespace.
 */
package edu.valdezo.doit.engage.ctdemo.service;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;

public class TIRLaunchSyncServiceLocator extends Service implements TIRLaunchSyncService {

    public TIRLaunchSyncServiceLocator() {
    }


    public TIRLaunchSyncServiceLocator(EngineConfiguration config) {
        super(config);
    }

    public TIRLaunchSyncServiceLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for TIRLaunchServiceSyncSoapPort
    private String TIRLaunchServiceSyncSoapPort_address = "http://someschool.edu/TIRLaunchServiceSyncSoap/";

    public String getTIRLaunchServiceSyncSoapPortAddress() {
        return TIRLaunchServiceSyncSoapPort_address;
    }

    // The WSDD service name defaults to the port name.
    private String TIRLaunchServiceSyncSoapPortWSDDServiceName = "TIRLaunchServiceSyncSoapPort";

    public String getTIRLaunchServiceSyncSoapPortWSDDServiceName() {
        return TIRLaunchServiceSyncSoapPortWSDDServiceName;
    }

    public void setTIRLaunchServiceSyncSoapPortWSDDServiceName(String name) {
        TIRLaunchServiceSyncSoapPortWSDDServiceName = name;
    }

    /**
     * The address is parsed on each call, so it reflects the latest setEndpointAddress value.
     */
    public TIRLaunchServiceSyncPortType getTIRLaunchServiceSyncSoapPort() throws ServiceException {
       URL endpoint;
        try {
            endpoint = new URL(TIRLaunchServiceSyncSoapPort_address);
        }
        catch (MalformedURLException e) {
            // A malformed stored address is reported as a ServiceException rather than as a null
            // stub.
            throw new ServiceException(e);
        }
        return getTIRLaunchServiceSyncSoapPort(endpoint);
    }

    public TIRLaunchServiceSyncPortType getTIRLaunchServiceSyncSoapPort(URL portAddress) throws ServiceException {
        try {
            TIRLaunchServiceSyncSoapBindingStub _stub = new TIRLaunchServiceSyncSoapBindingStub(portAddress, this);
            _stub.setPortName(getTIRLaunchServiceSyncSoapPortWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            // An AxisFault while constructing the stub yields null instead of an exception, so
            // callers of either port getter must check for null.
            return null;
        }
    }

    public void setTIRLaunchServiceSyncSoapPortEndpointAddress(String address) {
        TIRLaunchServiceSyncSoapPort_address = address;
    }

    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            // True only when the requested interface is the port type itself or a subtype of it;
            // anything else falls through to the exception below.
            if (TIRLaunchServiceSyncPortType.class.isAssignableFrom(serviceEndpointInterface)) {

                TIRLaunchServiceSyncSoapBindingStub _stub = new TIRLaunchServiceSyncSoapBindingStub(new URL(TIRLaunchServiceSyncSoapPort_address), this);
                _stub.setPortName(getTIRLaunchServiceSyncSoapPortWSDDServiceName());
                return _stub;

            }
        }
        catch (Throwable t) {
            // Any failure inside the try, including a malformed stored address or a null interface
            // argument, is rethrown wrapped in ServiceException.
            throw new ServiceException(t);
        }
        // Reached when the requested interface is not compatible with the port type.
        throw new ServiceException("There is no stub implementation for the interface:  "
                + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        // With no port name, the lookup is done by interface alone.
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so a QName with any namespace and this local name goes
        // through the named getter and can return null.
        if ("TIRLaunchServiceSyncSoapPort".equals(inputPortName)) {
            return getTIRLaunchServiceSyncSoapPort();
        }
        else  {
            // For any other name, the stub is built by interface, then given the caller's full
            // QName as its port name instead of the WSDD name.
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public QName getServiceName() {
        return new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "TIRLaunchSyncService");
    }

    /**
     * Filled once by getPorts on first call and reused afterwards.
     */
    private HashSet ports = null;

    public Iterator getPorts() {
        if (ports == null) {
            ports = new HashSet();
            // The set holds exactly one QName, matching the single port this locator serves.
            ports.add(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "TIRLaunchServiceSyncSoapPort"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws ServiceException {

// Only an exact match on this port name updates the address; any other name, including null,
// throws.
if ("TIRLaunchServiceSyncSoapPort".equals(portName)) {
            setTIRLaunchServiceSyncSoapPortEndpointAddress(address);
        }
        else
{ // Unknown Port Name
            throw new ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(QName portName, String address) throws ServiceException {
        // Only the local part is used, so the namespace of the QName is ignored.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
