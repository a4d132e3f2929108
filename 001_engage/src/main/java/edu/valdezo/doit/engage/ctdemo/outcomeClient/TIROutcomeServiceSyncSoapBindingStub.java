/*
 * Client side of the outcome service call. The constructor hands DocumentLiteralStub the service
 * namespace, the operation and action strings, the classes of the request body, request header,
 * response body and response header, and the full set of bean classes the exchange may carry.
 * outcomeMessage passes the request body and header to invoke and unpacks the two-element result
 * into the caller's holders. Any bean type that can appear in a message has to be in the
 * constructor's class array.
 */
package edu.valdezo.doit.engage.ctdemo.outcomeClient;

import java.net.URL;
import java.rmi.RemoteException;

import org.apache.axis.AxisFault;

import edu.valdezo.doit.engage.ctdemo.outcomeClient.holders.Imsx_ResponseHeaderInfoTypeHolder;
import edu.valdezo.doit.engage.ctdemo.outcomeClient.holders.OutcomeMessageResponseHolder;
import edu.valdezo.doit.engage.utilities.soap.DocumentLiteralStub;

/**
 * Client stub of the TIR outcome service: a document/literal call of outcomeMessage with the
 * request header in and the response header out.
 */
public class TIROutcomeServiceSyncSoapBindingStub extends DocumentLiteralStub implements TIROutcomeServiceSyncPortType {

    public TIROutcomeServiceSyncSoapBindingStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        // The four single classes come in the order request body, request header, response body,
        // response header; invoke's result is unpacked below using that same body-then-header
        // order.
        super(endpointURL, service, "http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0",
                "outcomeMessage", "http://www.imsglobal.org/soap/ti/OutcomeMessage", OutcomeMessageRequest.class,
                Imsx_RequestHeaderInfoType.class, OutcomeMessageResponse.class, Imsx_ResponseHeaderInfoType.class,
                // every bean sent or received
                new Class[] { OutcomeMessageRequest.class, OutcomeMessageResponse.class,
                        Imsx_RequestHeaderInfoType.class, Imsx_ResponseHeaderInfoType.class, Imsx_StatusInfoType.class,
                        Imsx_CodeMajorType.class, Imsx_SeverityType.class, SecurityProfileType.class,
                        SharedSecretSecurityProfileType.class, OutcomeProfileType.class, SimpleOutcomeProfileType.class,
                        MinimalOutcomeProfileType.class, LaunchProfileType.class, SimpleUserProfileType.class,
                        DeliveryContextProfileType.class, SourcedidType.class });
    }

    public void outcomeMessage(OutcomeMessageRequest parameters, Imsx_RequestHeaderInfoType headerInfoParameters,
            OutcomeMessageResponseHolder response, Imsx_ResponseHeaderInfoTypeHolder headerInfoResponse)
            throws RemoteException {
        // The body is passed before the header, matching the order of the request classes given to
        // the constructor.
        Object[] output = invoke(parameters, headerInfoParameters);
        // Index 0 is taken as the response body; if the result were shorter or of another type,
        // the array access or the cast would throw at this line.
        response.value = (OutcomeMessageResponse) output[0];
        // Index 1 is the response header; both holders are filled only after invoke returns, so on
        // a RemoteException neither holder is changed.
        headerInfoResponse.value = (Imsx_ResponseHeaderInfoType) output[1];
    }
}
