/*
 * Axis bean for the imsx_RequestHeaderInfo.Type XML type, holding a version, a message identifier
 * and a security profile. equals and hashCode combine all three fields, and guard fields stop
 * endless recursion if the object graph loops back to this header. A static TypeDesc maps each
 * field to a namespaced XML element. Axis's BeanSerializer and BeanDeserializer use that TypeDesc
 * through getSerializer and getDeserializer.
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

public class Imsx_RequestHeaderInfoType implements Serializable {
    private String imsx_version;
    private String imsx_messageIdentifier;
    private SecurityProfileType securityProfile;
    /**
     * Holds the object currently being compared while equals runs, and is null otherwise.
     */
    private Object __equalsCalc;
    /**
     * True only while hashCode is computing, so a re-entrant call can stop early.
     */
    private boolean __hashCodeCalc;

    public Imsx_RequestHeaderInfoType() {
        __equalsCalc = null;
        __hashCodeCalc = false;
    }

    public Imsx_RequestHeaderInfoType(String imsx_version, String imsx_messageIdentifier, SecurityProfileType securityProfile) {
        __equalsCalc = null;
        __hashCodeCalc = false;
        this.imsx_version = imsx_version;
        this.imsx_messageIdentifier = imsx_messageIdentifier;
        this.securityProfile = securityProfile;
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

    public SecurityProfileType getSecurityProfile() {
        return securityProfile;
    }

    public void setSecurityProfile(SecurityProfileType securityProfile) {
        this.securityProfile = securityProfile;
    }

    /**
     * Synchronized so that concurrent calls do not see each other's guard fields.
     */
    public synchronized boolean equals(Object obj) {
        boolean flag;
        if (!(obj instanceof Imsx_RequestHeaderInfoType))
            return false;
        Imsx_RequestHeaderInfoType other = (Imsx_RequestHeaderInfoType)obj;
        if (obj == null)
            return false;
        if (this == obj)
            return true;
        // A re-entrant call during an ongoing comparison answers by identity with the object
        // already being compared, instead of recursing.
        if (__equalsCalc != null)
            return __equalsCalc == obj;
        __equalsCalc = obj;
        // Each field matches when both sides are null or equals() holds. A version of "1.0"
        // against a null version gives false.
        flag = (imsx_version == null && other.getImsx_version() == null || imsx_version != null && imsx_version.equals(other.getImsx_version())) && (imsx_messageIdentifier == null && other.getImsx_messageIdentifier() == null || imsx_messageIdentifier != null && imsx_messageIdentifier.equals(other.getImsx_messageIdentifier())) && (securityProfile == null && other.getSecurityProfile() == null || securityProfile != null && securityProfile.equals(other.getSecurityProfile()));
        // Cleared so that the next call performs a full comparison.
        __equalsCalc = null;
        return flag;
    }

    public synchronized int hashCode() {
        if (__hashCodeCalc)
            return 0;
        __hashCodeCalc = true;
        // The sum starts at 1 and null fields add nothing, so a header with all fields null hashes
        // to 1.
        int _hashCode = 1;
        if (getImsx_version() != null)
            _hashCode += getImsx_version().hashCode();
        if (getImsx_messageIdentifier() != null)
            _hashCode += getImsx_messageIdentifier().hashCode();
        if (getSecurityProfile() != null)
            _hashCode += getSecurityProfile().hashCode();
        __hashCodeCalc = false;
        return _hashCode;
    }

    private static TypeDesc typeDesc;

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    public static Serializer getSerializer(String mechType, Class _javaType, QName _xmlType) {
        return new BeanSerializer(_javaType, _xmlType, typeDesc);
    }

    public static Deserializer getDeserializer(String mechType, Class _javaType, QName _xmlType) {
        return new BeanDeserializer(_javaType, _xmlType, typeDesc);
    }


    static {
        typeDesc = new TypeDesc(Imsx_RequestHeaderInfoType.class, true);
        typeDesc.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "imsx_RequestHeaderInfo.Type"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("imsx_version");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "imsx_version"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        // Setting minOccurs to 0 makes the version element optional. The message identifier keeps
        // the default minOccurs.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("imsx_messageIdentifier");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "imsx_messageIdentifier"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        // The bean property securityProfile maps to the XML element "SecurityProfile". The field
        // name is what links the bean property to that element name.
        elemField.setFieldName("securityProfile");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "SecurityProfile"));
        elemField.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "SecurityProfile.Type"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
    }
}
