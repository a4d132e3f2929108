/*
 * Holds the name, version, IMSTIVersion and description of a proxy tool as a serializable bean,
 * and tells Apache Axis how to map it to and from XML. A static type description is built once
 * when the class loads. It links each Java field to an element of the ProxyTool.Type schema type,
 * and the serializer and deserializer factories hand that description to Axis bean
 * (de)serializers. Equals compares field by field and hashCode adds up the field hashes. Both keep
 * a per-instance flag so that a nested call on the same instance, through a cyclic object graph,
 * ends instead of recursing forever.
 */
package edu.valdezo.doit.engage.ctdemo.service;

public class ProxyToolType implements java.io.Serializable {
    private java.lang.String proxyToolName;
    private VersionType proxyToolVersion;

    private VersionType IMSTIVersion;

    private java.lang.String proxyToolDescription;

    /**
     * Holds the object being compared while equals runs on this instance, and is null otherwise,
     * so a nested call for this same instance can tell that a comparison is already under way.
     */
    private java.lang.Object __equalsCalc = null;
    /**
     * True only while hashCode is summing the fields, so a nested call on this instance returns 0
     * instead of recursing.
     */
    private boolean __hashCodeCalc = false;

    //~ Static fields/initializers ---------------------------------------------

    private static org.apache.axis.description.TypeDesc typeDesc = new org.apache.axis.description
            .TypeDesc(ProxyToolType.class, true);

    static {
        // Registers the XML type name under which Axis knows this bean. Each block below adds one
        // element descriptor, and the name given to setFieldName ties that element to the
        // like-named bean property.
        typeDesc.setXmlType(new javax.xml.namespace.QName(
                "http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "ProxyTool.Type"));

        {
            org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
            elemField.setFieldName("proxyToolName");
            elemField.setXmlName(new javax.xml.namespace.QName(
                    "http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "ProxyToolName"));
            // ProxyToolName maps to an XML Schema string, while the two version fields below use
            // the service's own Version.Type.
            elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
            elemField.setNillable(false);
            typeDesc.addFieldDesc(elemField);
        }

        {
            org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
            elemField.setFieldName("proxyToolVersion");
            elemField.setXmlName(new javax.xml.namespace.QName(
                    "http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "ProxyToolVersion"));
            elemField.setXmlType(new javax.xml.namespace.QName(
                    "http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "Version.Type"));
            elemField.setNillable(false);
            typeDesc.addFieldDesc(elemField);
        }

        {
            org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
            elemField.setFieldName("IMSTIVersion");
            elemField.setXmlName(new javax.xml.namespace.QName(
                    "http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "IMSTIVersion"));
            elemField.setXmlType(new javax.xml.namespace.QName(
                    "http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "Version.Type"));
            elemField.setNillable(false);
            typeDesc.addFieldDesc(elemField);
        }

        {
            org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
            elemField.setFieldName("proxyToolDescription");
            elemField.setXmlName(new javax.xml.namespace.QName(
                    "http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "ProxyToolDescription"));
            elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
            elemField.setNillable(false);
            typeDesc.addFieldDesc(elemField);
        }
    }

    //~ Constructors -----------------------------------------------------------

    public ProxyToolType() {
    }

    /**
     * Stores the four values exactly as given, with no null checks; any of them may be null, and
     * equals and hashCode both treat null fields explicitly.
     */
    public ProxyToolType(java.lang.String proxyToolName, VersionType proxyToolVersion, VersionType IMSTIVersion,
            java.lang.String proxyToolDescription) {
        this.proxyToolName = proxyToolName;
        this.proxyToolVersion = proxyToolVersion;
        this.IMSTIVersion = IMSTIVersion;
        this.proxyToolDescription = proxyToolDescription;
    }

    public java.lang.String getProxyToolName() {
        return proxyToolName;
    }

    public void setProxyToolName(java.lang.String proxyToolName) {
        this.proxyToolName = proxyToolName;
    }

    public VersionType getProxyToolVersion() {
        return proxyToolVersion;
    }

    public void setProxyToolVersion(VersionType proxyToolVersion) {
        this.proxyToolVersion = proxyToolVersion;
    }

    public VersionType getIMSTIVersion() {
        return IMSTIVersion;
    }

    public void setIMSTIVersion(VersionType IMSTIVersion) {
        this.IMSTIVersion = IMSTIVersion;
    }

    public java.lang.String getProxyToolDescription() {
        return proxyToolDescription;
    }

    public void setProxyToolDescription(java.lang.String proxyToolDescription) {
        this.proxyToolDescription = proxyToolDescription;
    }

    /**
     * Rejects non-ProxyToolType arguments, accepts the same instance, then compares the four
     * fields pairwise, counting two nulls as equal. It is synchronized so that the __equalsCalc
     * marker belongs to one comparison at a time.
     */
    @Override public synchronized boolean equals(java.lang.Object obj) {
        if (!(obj instanceof ProxyToolType)) {
            return false;
        }

        ProxyToolType other = (ProxyToolType)obj;

        if (obj == null) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        // A set marker means this instance is already mid-comparison further up the stack.
        // Answering by identity with the object being compared there stops endless recursion
        // through cyclic references.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }

        // The marker is set before the nested equals calls on the field values, which may lead
        // back here, and is cleared once they return.
        __equalsCalc = obj;

        boolean _equals;
        _equals = ((proxyToolName == null) ? (other.getProxyToolName() == null)
                                           : proxyToolName.equals(other.getProxyToolName()))
            && ((proxyToolVersion == null) ? (other.getProxyToolVersion() == null)
                                           : proxyToolVersion.equals(other.getProxyToolVersion()))
            && ((IMSTIVersion == null) ? (other.getIMSTIVersion() == null) : IMSTIVersion.equals(other.getIMSTIVersion()))
            && ((proxyToolDescription == null) ? (other.getProxyToolDescription() == null)
                                               : proxyToolDescription.equals(other.getProxyToolDescription()));
        __equalsCalc = null;

        return _equals;
    }

    /**
     * Adds the hash codes of the non-null fields onto a start value of 1. With all fields null the
     * result is 1; a name hashing to 10 plus a version hashing to 3 gives 14. Because it is a
     * plain sum, swapping values between the two version fields leaves the hash unchanged.
     */
    @Override public synchronized int hashCode() {
        // When re-entered during its own computation through a cycle, this instance contributes 0
        // to the outer sum.
        if (__hashCodeCalc) {
            return 0;
        }

        __hashCodeCalc = true;

        int _hashCode = 1;

        if (getProxyToolName() != null) {
            _hashCode += getProxyToolName().hashCode();
        }

        if (getProxyToolVersion() != null) {
            _hashCode += getProxyToolVersion().hashCode();
        }

        if (getIMSTIVersion() != null) {
            _hashCode += getIMSTIVersion().hashCode();
        }

        if (getProxyToolDescription() != null) {
            _hashCode += getProxyToolDescription().hashCode();
        }

        __hashCodeCalc = false;

        return _hashCode;
    }

    /** Return type metadata object */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        // Returns the class-wide metadata filled in by the static initializer; every call gets the
        // same object.
        return typeDesc;
    }

    /** Get Custom Serializer */
    public static org.apache.axis.encoding.Serializer getSerializer(java.lang.String mechType, Class _javaType,
            javax.xml.namespace.QName _xmlType) {
        // mechType is not used; the bean serializer writes the fields listed in typeDesc under
        // their registered element names.
        return new org.apache.axis.encoding.ser.BeanSerializer(_javaType, _xmlType, typeDesc);
    }

    /** Get Custom Deserializer */
    public static org.apache.axis.encoding.Deserializer getDeserializer(java.lang.String mechType, Class _javaType,
            javax.xml.namespace.QName _xmlType) {
        // The deserializer uses the same typeDesc, so an incoming element is matched to a bean
        // property by the XML names registered above.
        return new org.apache.axis.encoding.ser.BeanDeserializer(_javaType, _xmlType, typeDesc);
    }
}
