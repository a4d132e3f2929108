package edu.valdezo.doit.engage.ctdemo.service;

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

import edu.valdezo.doit.engage.ctdemo.service.holders.Imsx_ResponseHeaderInfoTypeHolder;
import edu.valdezo.doit.engage.ctdemo.service.holders.ProxyToolLaunchResponseHolder;

/**
 * Client stub of the launch service: a document/literal call of proxyToolLaunch with the request
 * header in and the response header out.
 */
public class TIRLaunchServiceSyncSoapBindingStub extends Stub implements TIRLaunchServiceSyncPortType {
    private static final String NS = "http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0";

    /** Every bean sent or received; each is mapped to the XML type its TypeDesc names. */
    private static final Class[] beans = { ProxyToolLaunchRequest.class, ProxyToolLaunchResponse.class,
            Imsx_RequestHeaderInfoType.class, Imsx_ResponseHeaderInfoType.class, Imsx_StatusInfoType.class,
            Imsx_CodeMajorType.class, Imsx_SeverityType.class, Imsx_CodeMinorFieldType.class,
            SecurityProfileType.class, SharedSecretSecurityProfileType.class, CoreSettingsType.class,
            ProxyToolType.class, VersionType.class, TIRType.class, TIRServiceLocatorType.class,
            ContextualSettingsType.class, LaunchProfileType.class, DeliveryContextProfileType.class,
            AcclipProfileType.class, UserProfileType.class, SourcedidType.class, ToolSettingsType.class,
            LaunchDirectiveType.class };

    private static final OperationDesc operation = new OperationDesc();

    static {
        operation.setName("proxyToolLaunch");
        operation.addParameter(new ParameterDesc(new QName(NS, "ProxyToolLaunchRequest"), ParameterDesc.IN,
                new QName(NS, ">ProxyToolLaunchRequest"), ProxyToolLaunchRequest.class, false, false));
        operation.addParameter(new ParameterDesc(new QName(NS, "imsx_syncRequestHeaderInfo"), ParameterDesc.IN,
                new QName(NS, "imsx_RequestHeaderInfo.Type"), Imsx_RequestHeaderInfoType.class, true, false));
        operation.addParameter(new ParameterDesc(new QName(NS, "ProxyToolLaunchResponse"), ParameterDesc.OUT,
                new QName(NS, ">ProxyToolLaunchResponse"), ProxyToolLaunchResponse.class, false, false));
        operation.addParameter(new ParameterDesc(new QName(NS, "imsx_syncResponseHeaderInfo"), ParameterDesc.OUT,
                new QName(NS, "imsx_ResponseHeaderInfo.Type"), Imsx_ResponseHeaderInfoType.class, false, true));
        operation.setReturnType(XMLType.AXIS_VOID);
        operation.setStyle(Style.DOCUMENT);
        operation.setUse(Use.LITERAL);
    }

    public TIRLaunchServiceSyncSoapBindingStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        super.service = service == null ? new org.apache.axis.client.Service() : service;
        super.cachedEndpoint = endpointURL;
    }

    public void proxyToolLaunch(ProxyToolLaunchRequest parameters, Imsx_RequestHeaderInfoType headerInfoParameters,
            ProxyToolLaunchResponseHolder response, Imsx_ResponseHeaderInfoTypeHolder headerInfoResponse)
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
        call.setSOAPActionURI("http://www.imsglobal.org/soap/ti/ProxyToolLaunch");
        call.setEncodingStyle(null);
        call.setProperty(Call.SEND_TYPE_ATTR, Boolean.FALSE);
        for (int i = 0; i < beans.length; i++)
            call.registerTypeMapping(beans[i], TypeDesc.getTypeDescForClass(beans[i]).getXmlType(),
                    BeanSerializerFactory.class, BeanDeserializerFactory.class, false);
        call.setSOAPVersion(SOAPConstants.SOAP11_CONSTANTS);
        call.setOperationName(new QName("", "ProxyToolLaunch"));
        setRequestHeaders(call);
        Object resp = call.invoke(new Object[] { parameters, headerInfoParameters });
        if (resp instanceof RemoteException)
            throw (RemoteException) resp;
        Map output = call.getOutputParams();
        response.value = (ProxyToolLaunchResponse) output.get(new QName(NS, "ProxyToolLaunchResponse"));
        headerInfoResponse.value = (Imsx_ResponseHeaderInfoType) output.get(new QName(NS, "imsx_syncResponseHeaderInfo"));
    }
}
