package edu.valdezo.doit.engage.ctdemo.outcomeClient;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.XMLType;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.soap.SOAPConstants;

import edu.valdezo.doit.engage.ctdemo.outcomeClient.holders.Imsx_ResponseHeaderInfoTypeHolder;
import edu.valdezo.doit.engage.ctdemo.outcomeClient.holders.OutcomeMessageResponseHolder;

/**
 * Client stub of the TIR outcome service: a document/literal call of outcomeMessage with the request
 * header in and the response header out.
 */
public class TIROutcomeServiceSyncSoapBindingStub extends Stub implements TIROutcomeServiceSyncPortType {
    private static final String NS = "http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0";

    /** Every bean sent or received; each is mapped to the XML type its TypeDesc names. */
    private static final Class[] beans = { OutcomeMessageRequest.class, OutcomeMessageResponse.class,
            Imsx_RequestHeaderInfoType.class, Imsx_ResponseHeaderInfoType.class, Imsx_StatusInfoType.class,
            Imsx_CodeMajorType.class, Imsx_SeverityType.class, SecurityProfileType.class,
            SharedSecretSecurityProfileType.class, OutcomeProfileType.class, SimpleOutcomeProfileType.class,
            MinimalOutcomeProfileType.class, LaunchProfileType.class, SimpleUserProfileType.class,
            DeliveryContextProfileType.class, SourcedidType.class };

    private static final OperationDesc operation = new OperationDesc();

    static {
        operation.setName("outcomeMessage");
        operation.addParameter(new ParameterDesc(new QName(NS, "OutcomeMessageRequest"), ParameterDesc.IN,
                new QName(NS, ">OutcomeMessageRequest"), OutcomeMessageRequest.class, false, false));
        operation.addParameter(new ParameterDesc(new QName(NS, "imsx_syncRequestHeaderInfo"), ParameterDesc.IN,
                new QName(NS, "imsx_RequestHeaderInfo.Type"), Imsx_RequestHeaderInfoType.class, true, false));
        operation.addParameter(new ParameterDesc(new QName(NS, "OutcomeMessageResponse"), ParameterDesc.OUT,
                new QName(NS, ">OutcomeMessageResponse"), OutcomeMessageResponse.class, false, false));
        operation.addParameter(new ParameterDesc(new QName(NS, "imsx_syncResponseHeaderInfo"), ParameterDesc.OUT,
                new QName(NS, "imsx_ResponseHeaderInfo.Type"), Imsx_ResponseHeaderInfoType.class, false, true));
        operation.setReturnType(XMLType.AXIS_VOID);
        operation.setStyle(Style.DOCUMENT);
        operation.setUse(Use.LITERAL);
    }

    public TIROutcomeServiceSyncSoapBindingStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        super.service = service == null ? new org.apache.axis.client.Service() : service;
        super.cachedEndpoint = endpointURL;
    }

    public void outcomeMessage(OutcomeMessageRequest parameters, Imsx_RequestHeaderInfoType headerInfoParameters,
            OutcomeMessageResponseHolder response, Imsx_ResponseHeaderInfoTypeHolder headerInfoResponse)
            throws RemoteException {
        Call call;
        try {
            call = _createCall();
        } catch (ServiceException e) {
            throw new AxisFault("Failure trying to get the Call object", e);
        }
        call.setTargetEndpointAddress(cachedEndpoint);
        call.setOperation(operation);
        call.setUseSOAPAction(true);
        call.setSOAPActionURI("http://www.imsglobal.org/soap/ti/OutcomeMessage");
        call.setEncodingStyle(null);
        call.setProperty(Call.SEND_TYPE_ATTR, Boolean.FALSE);
        for (int i = 0; i < beans.length; i++)
            call.registerTypeMapping(beans[i], TypeDesc.getTypeDescForClass(beans[i]).getXmlType(),
                    BeanSerializerFactory.class, BeanDeserializerFactory.class, false);
        call.setSOAPVersion(SOAPConstants.SOAP11_CONSTANTS);
        call.setOperationName(new QName("", "OutcomeMessage"));
        setRequestHeaders(call);
        Object resp = call.invoke(new Object[] { parameters, headerInfoParameters });
        if (resp instanceof RemoteException)
            throw (RemoteException) resp;
        Map output = call.getOutputParams();
        response.value = (OutcomeMessageResponse) output.get(new QName(NS, "OutcomeMessageResponse"));
        headerInfoResponse.value = (Imsx_ResponseHeaderInfoType) output.get(new QName(NS, "imsx_syncResponseHeaderInfo"));
    }
}
