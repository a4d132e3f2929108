/*
 * Exposes the launch service to Axis as a skeleton. A static block describes the proxyToolLaunch
 * operation once per class load: its body and header parameters, SOAP action and element name. It
 * records that description in a name-indexed map and in a flat list, which Axis can query through
 * the two static getters. Each instance holds a port-type implementation and forwards every call
 * to it unchanged, using TIRLaunchServiceSyncSoapBindingImpl by default.
 */
package edu.valdezo.doit.engage.ctdemo.service;

public class TIRLaunchServiceSyncSoapBindingSkeleton implements TIRLaunchServiceSyncPortType,
    org.apache.axis.wsdl.Skeleton {
    //~ Instance fields --------------------------------------------------------

    private edu.valdezo.doit.engage.ctdemo.service.TIRLaunchServiceSyncPortType impl;

    //~ Static fields/initializers ---------------------------------------------

    private static java.util.Map _myOperations = new java.util.Hashtable();
    /**
     * _myOperations maps an operation name to a list of descriptions, allowing several per name.
     * _myOperationsList holds every description in registration order.
     */
    private static java.util.Collection _myOperationsList = new java.util.ArrayList();

    static {
        // The parameter order matches the Java method signature. The last two constructor flags
        // mark header placement: the request header info is read from the SOAP header and the
        // response header info is written to it. The request and response bodies use neither flag.
        org.apache.axis.description.ParameterDesc[] _params = {
            new org.apache.axis.description.ParameterDesc(
                new javax.xml.namespace.QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0",
                    "ProxyToolLaunchRequest"), org.apache.axis.description.ParameterDesc.IN,
                new javax.xml.namespace.QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0",
                    ">ProxyToolLaunchRequest"),
                edu.valdezo.doit.engage.ctdemo.service.ProxyToolLaunchRequest.class,
                false, false),
            new org.apache.axis.description.ParameterDesc(
                new javax.xml.namespace.QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0",
                    "imsx_syncRequestHeaderInfo"), org.apache.axis.description.ParameterDesc.IN,
                new javax.xml.namespace.QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0",
                    "imsx_RequestHeaderInfo.Type"),
                edu.valdezo.doit.engage.ctdemo.service.Imsx_RequestHeaderInfoType.class, true, false),
            new org.apache.axis.description.ParameterDesc(
                new javax.xml.namespace.QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0",
                    "ProxyToolLaunchResponse"), org.apache.axis.description.ParameterDesc.OUT,
                new javax.xml.namespace.QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0",
                    ">ProxyToolLaunchResponse"),
                edu.valdezo.doit.engage.ctdemo.service.ProxyToolLaunchResponse.class, false, false),
            new org.apache.axis.description.ParameterDesc(
                new javax.xml.namespace.QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0",
                    "imsx_syncResponseHeaderInfo"), org.apache.axis.description.ParameterDesc.OUT,
                new javax.xml.namespace.QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0",
                    "imsx_ResponseHeaderInfo.Type"),
                edu.valdezo.doit.engage.ctdemo.service.Imsx_ResponseHeaderInfoType.class, false, true)
        };

        // The null return type reflects that results come back only through the OUT parameters.
        org.apache.axis.description.OperationDesc _oper = new org.apache.axis.description.OperationDesc("proxyToolLaunch",
                _params, null);

        // The request body element is matched by the local name ProxyToolLaunch in the empty
        // namespace.
        _oper.setElementQName(new javax.xml.namespace.QName("", "ProxyToolLaunch"));
        _oper.setSoapAction("http://www.imsglobal.org/soap/ti/ProxyToolLaunch");
        _myOperationsList.add(_oper);

        // Creates the per-name list on first registration, then appends the description.
        if (_myOperations.get("proxyToolLaunch") == null) {
            _myOperations.put("proxyToolLaunch", new java.util.ArrayList());
        }

        ((java.util.List)_myOperations.get("proxyToolLaunch")).add(_oper);
    }

    //~ Methods ----------------------------------------------------------------

    public static java.util.List getOperationDescByName(java.lang.String methodName) {
        // Returns null for a name that was never registered.
        return (java.util.List)_myOperations.get(methodName);
    }

    public static java.util.Collection getOperationDescs() {
        return _myOperationsList;
    }

    /** Creates a new TIRLaunchServiceSyncSoapBindingSkeleton object. */
    public TIRLaunchServiceSyncSoapBindingSkeleton() {
        // Wires in the default implementation, so Axis can create the skeleton without arguments.
        this.impl = new edu.valdezo.doit.engage.ctdemo.service.TIRLaunchServiceSyncSoapBindingImpl();
    }

    public TIRLaunchServiceSyncSoapBindingSkeleton(edu.valdezo.doit.engage.ctdemo.service
        .TIRLaunchServiceSyncPortType impl) {
        // Uses the supplied implementation as given; a null here fails only when the first call is
        // forwarded.
        this.impl = impl;
    }

    public void proxyToolLaunch(edu.valdezo.doit.engage.ctdemo.service.ProxyToolLaunchRequest parameters,
        edu.valdezo.doit.engage.ctdemo.service.Imsx_RequestHeaderInfoType headerInfoParameters,
        edu.valdezo.doit.engage.ctdemo.service.holders.ProxyToolLaunchResponseHolder response,
        edu.valdezo.doit.engage.ctdemo.service.holders.Imsx_ResponseHeaderInfoTypeHolder headerInfoResponse)
        throws java.rmi.RemoteException {
        // Passes the holders through, so the implementation's writes to response.value and
        // headerInfoResponse.value become the OUT parameters.
        impl.proxyToolLaunch(parameters, headerInfoParameters, response, headerInfoResponse);
    }
}
