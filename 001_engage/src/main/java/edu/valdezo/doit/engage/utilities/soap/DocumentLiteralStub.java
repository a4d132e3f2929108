/*
 * Builds one Axis OperationDesc in the constructor and reuses it on every call. invoke makes a
 * fresh Call, applies the endpoint, operation, SOAP action and bean type mappings, sends the body
 * and header as the two IN parameters, and reads the two OUT parameters from the call's output
 * map. Subclasses supply the message classes and the list of beans. The order in which the
 * constructor adds parameters (body in, header in, body out, header out) is what invoke relies on
 * when it reads indexes 2 and 3.
 */
package edu.valdezo.doit.engage.utilities.soap;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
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

/**
 * Base of the IMS TI client stubs: one document/literal operation with a body and an
 * imsx_sync...HeaderInfo header each way, all in the service's namespace.
 */
public abstract class DocumentLiteralStub extends Stub {
    /**
     * Filled once in the constructor and then only read by invoke.
     */
    private final OperationDesc operation = new OperationDesc();

    /**
     * Registered anew on every Call, because each invoke builds a new Call.
     */
    private final Class[] beans;

    private final String soapAction;

    private final QName operationName;

    protected DocumentLiteralStub(URL endpointURL, javax.xml.rpc.Service service, String ns, String name,
            String soapAction, Class request, Class requestHeader, Class response, Class responseHeader, Class[] beans)
            throws AxisFault {
        // A null service is replaced by a fresh Axis Service, so _createCall always has a service
        // to work from.
        super.service = service == null ? new Service() : service;
        super.cachedEndpoint = endpointURL;
        this.beans = beans;
        this.soapAction = soapAction;
        // The operation element is ProxyToolLaunch for proxyToolLaunch, and so on.
        this.operationName = new QName("", Character.toUpperCase(name.charAt(0)) + name.substring(1));
        operation.setName(name);
        // The order of these four additions fixes the parameter indexes 0 to 3 that invoke reads
        // back.
        operation.addParameter(part(ns, request, ParameterDesc.IN, null));
        operation.addParameter(part(ns, requestHeader, ParameterDesc.IN, "imsx_syncRequestHeaderInfo"));
        operation.addParameter(part(ns, response, ParameterDesc.OUT, null));
        operation.addParameter(part(ns, responseHeader, ParameterDesc.OUT, "imsx_syncResponseHeaderInfo"));
        operation.setReturnType(XMLType.AXIS_VOID);
        operation.setStyle(Style.DOCUMENT);
        operation.setUse(Use.LITERAL);
    }

    /** A body part is named by its type (">ProxyToolLaunchRequest"); a header part by the name given. */
    private static ParameterDesc part(String ns, Class type, byte mode, String header) {
        // Reads the class's static TypeDesc, so each message class must provide getTypeDesc;
        // otherwise getXmlType is called on null.
        QName xmlType = TypeDesc.getTypeDescForClass(type).getXmlType();
        // For a body part, the leading character of the type's local name is dropped, so
        // ">ProxyToolLaunchRequest" becomes element ProxyToolLaunchRequest. A header part uses the
        // given name, such as imsx_syncRequestHeaderInfo.
        QName element = new QName(ns, header != null ? header : xmlType.getLocalPart().substring(1));
        // The first flag marks an IN header part and the second an OUT header part, so body parts
        // carry both as false.
        return new ParameterDesc(element, mode, xmlType, type, header != null && mode == ParameterDesc.IN,
                header != null && mode == ParameterDesc.OUT);
    }

    /**
     * Sends the body and the header; returns the response body and the response header.
     */
    protected Object[] invoke(Object body, Object header) throws RemoteException {
        Call call;
        try {
            call = _createCall();
        } catch (ServiceException e) {
            // A ServiceException from _createCall is wrapped in an AxisFault, which is a
            // RemoteException, to fit this method's throws clause.
            throw new AxisFault("Failure trying to get the Call object", e);
        }
        call.setTargetEndpointAddress(cachedEndpoint);
        call.setOperation(operation);
        call.setUseSOAPAction(true);
        call.setSOAPActionURI(soapAction);
        // A null encoding style means no SOAP encoding is applied, as literal use requires.
        call.setEncodingStyle(null);
        // Turns off xsi:type attributes on the elements that are sent.
        call.setProperty(Call.SEND_TYPE_ATTR, Boolean.FALSE);
        for (int i = 0; i < beans.length; i++)
            call.registerTypeMapping(beans[i], TypeDesc.getTypeDescForClass(beans[i]).getXmlType(),
                    BeanSerializerFactory.class, BeanDeserializerFactory.class, false);
        call.setSOAPVersion(SOAPConstants.SOAP11_CONSTANTS);
        call.setOperationName(operationName);
        // Copies any headers set on this stub through Stub.setHeader onto the call.
        setRequestHeaders(call);
        Object resp = call.invoke(new Object[] { body, header });
        // Axis can hand a RemoteException back as the return value instead of throwing it, so it
        // is rethrown here.
        if (resp instanceof RemoteException)
            throw (RemoteException) resp;
        Map output = call.getOutputParams();
        // OUT parameters are looked up by the QNames of parameters 2 and 3; a part missing from
        // the reply yields null in the returned array.
        return new Object[] { output.get(operation.getParameter(2).getQName()),
                output.get(operation.getParameter(3).getQName()) };
    }
}
