/*
 * Holds the header of an outcome service reply as a bean that Axis fills from
 * imsx_ResponseHeaderInfo.Type: a version, a message identifier, a status block and a security
 * profile. Axis builds it through the no-argument constructor and the setters, guided by the
 * static TypeDesc, which maps each property to its element and schema type. imsx_version and
 * SecurityProfile are marked minOccurs 0. imsx_messageIdentifier and imsx_statusInfo set no
 * minimum, so they keep ElementDesc's default of one and are described as required.
 */
package edu.valdezo.doit.engage.ctdemo.outcomeClient;

import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.encoding.ser.BeanDeserializer;
import org.apache.axis.encoding.ser.BeanSerializer;

/**
 * Bean for imsx_ResponseHeaderInfo.Type. The header of the outcome service's response.
 */
public class Imsx_ResponseHeaderInfoType implements Serializable {
    private String imsx_version;

    private String imsx_messageIdentifier;

    /**
     * Filled through Imsx_StatusInfoType's own descriptors when the reply is read.
     */
    private Imsx_StatusInfoType imsx_statusInfo;

    /**
     * Declared as the base type, so a SharedSecretSecurityProfileType, which extends it, can be
     * held here.
     */
    private SecurityProfileType securityProfile;

    /**
     * Axis creates the bean through this constructor before calling the setters, so it must stay
     * public and take no arguments.
     */
    public Imsx_ResponseHeaderInfoType() {
    }

    public String getImsx_version() {
        return imsx_version;
    }

    public void setImsx_version(String imsx_version) {
        this.imsx_version = imsx_version;
    }

    public String getImsx_messageIdentifier() {
        return imsx_messageIdentifier;
    }

    public void setImsx_messageIdentifier(String imsx_messageIdentifier) {
        this.imsx_messageIdentifier = imsx_messageIdentifier;
    }

    public Imsx_StatusInfoType getImsx_statusInfo() {
        return imsx_statusInfo;
    }

    public void setImsx_statusInfo(Imsx_StatusInfoType imsx_statusInfo) {
        this.imsx_statusInfo = imsx_statusInfo;
    }

    public SecurityProfileType getSecurityProfile() {
        return securityProfile;
    }

    public void setSecurityProfile(SecurityProfileType securityProfile) {
        this.securityProfile = securityProfile;
    }

    // Type metadata
    private static TypeDesc typeDesc = new TypeDesc(Imsx_ResponseHeaderInfoType.class, true);

    static {
        typeDesc.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "imsx_ResponseHeaderInfo.Type"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("imsx_version");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "imsx_version"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("imsx_messageIdentifier");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "imsx_messageIdentifier"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        // No setMinOccurs call is made, so this element keeps the default minimum of one.
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("imsx_statusInfo");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "imsx_statusInfo"));
        elemField.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "imsx_StatusInfo.Type"));
        // Also keeps the default minimum of one; the nested status is described by
        // imsx_StatusInfo.Type.
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("securityProfile");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "SecurityProfile"));
        // Names the base SecurityProfile.Type; a subclass such as SharedSecretSecurityProfileType
        // can still be stored in the property.
        elemField.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "SecurityProfile.Type"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
    }

    /** Return type metadata object */
    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /** Get Custom Serializer */
    public static Serializer getSerializer(String mechType, Class _javaType, QName _xmlType) {
        // mechType is unused, and the shared typeDesc decides which of the four elements are
        // written.
        return new BeanSerializer(_javaType, _xmlType, typeDesc);
    }

    /** Get Custom Deserializer */
    public static Deserializer getDeserializer(String mechType, Class _javaType, QName _xmlType) {
        // Reads the reply header through the same typeDesc, matching elements to properties by the
        // names set above.
        return new BeanDeserializer(_javaType, _xmlType, typeDesc);
    }
}
