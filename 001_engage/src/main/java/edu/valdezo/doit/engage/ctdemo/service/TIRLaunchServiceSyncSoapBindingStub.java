/*
 * Client side of the single proxyToolLaunch operation. The constructor gives DocumentLiteralStub
 * the service namespace, the operation name, the SOAP action, the four message classes and every
 * bean class to register. proxyToolLaunch sends the request body and header through the inherited
 * invoke, then unpacks the two returned objects into the JAX-RPC holders supplied by the caller.
 */
package edu.valdezo.doit.engage.ctdemo.service;

import java.net.URL;
import java.rmi.RemoteException;

import org.apache.axis.AxisFault;

import edu.valdezo.doit.engage.ctdemo.service.holders.Imsx_ResponseHeaderInfoTypeHolder;
import edu.valdezo.doit.engage.ctdemo.service.holders.ProxyToolLaunchResponseHolder;
import edu.valdezo.doit.engage.utilities.soap.DocumentLiteralStub;

/**
 * Client stub of the launch service: a document/literal call of proxyToolLaunch with the request
 * header in and the response header out.
 */
public class TIRLaunchServiceSyncSoapBindingStub extends DocumentLiteralStub implements TIRLaunchServiceSyncPortType {

    public TIRLaunchServiceSyncSoapBindingStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        // The bean array must list each class that can appear anywhere in a message, nested ones
        // included, such as SourcedidType inside UserProfileType. A class left out gets no type
        // mapping on the Call, so Axis cannot map its element.
        super(endpointURL, service, "http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0",
                "proxyToolLaunch", "http://www.imsglobal.org/soap/ti/ProxyToolLaunch", ProxyToolLaunchRequest.class,
                Imsx_RequestHeaderInfoType.class, ProxyToolLaunchResponse.class, Imsx_ResponseHeaderInfoType.class,
                // every bean sent or received
                new Class[] { ProxyToolLaunchRequest.class, ProxyToolLaunchResponse.class,
                        Imsx_RequestHeaderInfoType.class, Imsx_ResponseHeaderInfoType.class, Imsx_StatusInfoType.class,
                        Imsx_CodeMajorType.class, Imsx_SeverityType.class, Imsx_CodeMinorFieldType.class,
                        SecurityProfileType.class, SharedSecretSecurityProfileType.class, CoreSettingsType.class,
                        ProxyToolType.class, VersionType.class, TIRType.class, TIRServiceLocatorType.class,
                        ContextualSettingsType.class, LaunchProfileType.class, DeliveryContextProfileType.class,
                        AcclipProfileType.class, UserProfileType.class, SourcedidType.class, ToolSettingsType.class,
                        LaunchDirectiveType.class });
    }

    public void proxyToolLaunch(ProxyToolLaunchRequest parameters, Imsx_RequestHeaderInfoType headerInfoParameters,
            ProxyToolLaunchResponseHolder response, Imsx_ResponseHeaderInfoTypeHolder headerInfoResponse)
            throws RemoteException {
        // invoke returns the response body at index 0 and the response header at index 1, in the
        // order the base constructor adds its OUT parameters; a part absent from the reply comes
        // back as null.
        Object[] output = invoke(parameters, headerInfoParameters);
        response.value = (ProxyToolLaunchResponse) output[0];
        headerInfoResponse.value = (Imsx_ResponseHeaderInfoType) output[1];
    }
}
