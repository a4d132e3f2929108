/*
 * Holds the request header of a launch service message: a version string, a message identifier and
 * an optional security profile, exposed as bean properties. Apache Axis builds BeanSerializer and
 * BeanDeserializer instances from the static type description. That description maps each Java
 * field to its XML element, its schema type and whether it may be left out. equals and hashCode
 * compare and combine all three fields, and each uses a per-instance flag that stops endless
 * recursion when the object graph loops back to itself.
 */
package edu.valdezo.doit.engage.ctdemo.service;

import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.encoding.ser.BeanDeserializer;
import org.apache.axis.encoding.ser.BeanSerializer;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class Imsx_RequestHeaderInfoType  implements Serializable {

    private java.lang.String imsx_version;

    private String imsx_messageIdentifier;

    private SecurityProfileType securityProfile;

    // Holds the object currently being compared to this one while equals runs, and is null
    // otherwise.
    private java.lang.Object __equalsCalc = null;
    // True only while hashCode is running on this instance, so a reentrant call can return at
    // once.
    private boolean __hashCodeCalc = false;

    public Imsx_RequestHeaderInfoType() {
    }

    public Imsx_RequestHeaderInfoType(
           java.lang.String imsx_version,
           String imsx_messageIdentifier,
           SecurityProfileType securityProfile) {
           this.imsx_version = imsx_version;
           this.imsx_messageIdentifier = imsx_messageIdentifier;
           this.securityProfile = securityProfile;
    }


    /**
     * Gets the imsx_version value for this Imsx_RequestHeaderInfoType.
     *
     * @return imsx_version
     */
    public java.lang.String getImsx_version() {
        return imsx_version;
    }


    /**
     * Sets the imsx_version value for this Imsx_RequestHeaderInfoType.
     *
     * @param imsx_version
     */
    public void setImsx_version(java.lang.String imsx_version) {
        this.imsx_version = imsx_version;
    }


    /**
     * Gets the imsx_messageIdentifier value for this Imsx_RequestHeaderInfoType.
     *
     * @return imsx_messageIdentifier
     */
    public String getImsx_messageIdentifier() {
        return imsx_messageIdentifier;
    }


    /**
     * Sets the imsx_messageIdentifier value for this Imsx_RequestHeaderInfoType.
     *
     * @param imsx_messageIdentifier
     */
    public void setImsx_messageIdentifier(String imsx_messageIdentifier) {
        this.imsx_messageIdentifier = imsx_messageIdentifier;
    }


    /**
     * Gets the securityProfile value for this Imsx_RequestHeaderInfoType.
     *
     * @return securityProfile
     */
    public SecurityProfileType getSecurityProfile() {
        return securityProfile;
    }


    /**
     * Sets the securityProfile value for this Imsx_RequestHeaderInfoType.
     *
     * @param securityProfile
     */
    public void setSecurityProfile(SecurityProfileType securityProfile) {
        this.securityProfile = securityProfile;
    }

    public synchronized boolean equals(java.lang.Object obj) {
        if (!(obj instanceof Imsx_RequestHeaderInfoType)) return false;
        Imsx_RequestHeaderInfoType other = (Imsx_RequestHeaderInfoType) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // This is a reentrant call during an ongoing comparison, as would happen if the security
        // profile referred back to this header. It answers by identity with the object already
        // being compared instead of recursing again.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Each field matches when both are null or when this side's value equals the other's
        // getter result. For example, version "1" against null gives false and stops the chain.
        _equals = true && 
            ((this.imsx_version==null && other.getImsx_version()==null) || 
             (this.imsx_version!=null &&
              this.imsx_version.equals(other.getImsx_version()))) &&
            ((this.imsx_messageIdentifier==null && other.getImsx_messageIdentifier()==null) || 
             (this.imsx_messageIdentifier!=null &&
              this.imsx_messageIdentifier.equals(other.getImsx_messageIdentifier()))) &&
            ((this.securityProfile==null && other.getSecurityProfile()==null) || 
             (this.securityProfile!=null &&
              this.securityProfile.equals(other.getSecurityProfile())));
        __equalsCalc = null;
        return _equals;
    }

    public synchronized int hashCode() {
        // A nested call on the same object while hashing adds 0 instead of recursing forever.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds each non-null field's hash. With only version "1" set, the result
        // is 1 + 49 = 50, and since the sum ignores order, swapping the two strings gives the same
        // hash.
        int _hashCode = 1;
        if (getImsx_version() != null) {
            _hashCode += getImsx_version().hashCode();
        }
        if (getImsx_messageIdentifier() != null) {
            _hashCode += getImsx_messageIdentifier().hashCode();
        }
        if (getSecurityProfile() != null) {
            _hashCode += getSecurityProfile().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static TypeDesc typeDesc =
        new TypeDesc(Imsx_RequestHeaderInfoType.class, true);

    static {
        typeDesc.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "imsx_RequestHeaderInfo.Type"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("imsx_version");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "imsx_version"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        // A minimum occurrence of 0 lets the version element be absent. The message identifier
        // below sets none and so keeps the library default, unlike the two optional fields.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("imsx_messageIdentifier");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "imsx_messageIdentifier"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("securityProfile");
        // The XML element name is capitalized while the Java field name is not; the field name
        // must match the bean property behind the getter and setter so the bean serializers can
        // find it.
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "SecurityProfile"));
        elemField.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "SecurityProfile.Type"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static Serializer getSerializer(
           String mechType,
           Class _javaType,
           QName _xmlType) {
        // mechType is ignored; the returned serializer writes the fields as described by typeDesc.
        return 
          new BeanSerializer(
            _javaType, _xmlType, typeDesc);
    }
    public static Deserializer getDeserializer(
           String mechType, 
           Class _javaType,  
           QName _xmlType) {
        return 
          new BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }
}
