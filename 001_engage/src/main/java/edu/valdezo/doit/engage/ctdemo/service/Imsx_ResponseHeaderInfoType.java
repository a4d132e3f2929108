/*
 * Carries the response header: version, message identifier, a status-info block and an optional
 * security profile. Apache Axis reads and writes it as a bean through serializers built from the
 * static type description. That description ties each Java field to an XML element name and schema
 * type and marks which elements may be omitted. equals and hashCode visit all four fields and use
 * per-object guard fields, so a cycle back to this header ends instead of recursing without bound.
 */
package edu.valdezo.doit.engage.ctdemo.service;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.encoding.ser.BeanDeserializer;
import org.apache.axis.encoding.ser.BeanSerializer;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class Imsx_ResponseHeaderInfoType  implements java.io.Serializable {
	
    private java.lang.String imsx_version;

    private java.lang.String imsx_messageIdentifier;

    private Imsx_StatusInfoType imsx_statusInfo;

    private SecurityProfileType securityProfile;

    // Non-null only during equals, when it holds the argument; a nested equals on this object then
    // answers by identity with it.
    private java.lang.Object __equalsCalc = null;
    // Set while hashCode runs so a nested call on this object returns 0.
    private boolean __hashCodeCalc = false;

    public Imsx_ResponseHeaderInfoType() {
    }

    public Imsx_ResponseHeaderInfoType(
           java.lang.String imsx_version,
           java.lang.String imsx_messageIdentifier,
           Imsx_StatusInfoType imsx_statusInfo,
           SecurityProfileType securityProfile) {
           this.imsx_version = imsx_version;
           this.imsx_messageIdentifier = imsx_messageIdentifier;
           this.imsx_statusInfo = imsx_statusInfo;
           this.securityProfile = securityProfile;
    }


    /**
     * Gets the imsx_version value for this Imsx_ResponseHeaderInfoType.
     * 
     * @return imsx_version
     */
    public java.lang.String getImsx_version() {
        return imsx_version;
    }


    /**
     * Sets the imsx_version value for this Imsx_ResponseHeaderInfoType.
     * 
     * @param imsx_version
     */
    public void setImsx_version(java.lang.String imsx_version) {
        this.imsx_version = imsx_version;
    }


    /**
     * Gets the imsx_messageIdentifier value for this Imsx_ResponseHeaderInfoType.
     * 
     * @return imsx_messageIdentifier
     */
    public java.lang.String getImsx_messageIdentifier() {
        return imsx_messageIdentifier;
    }


    /**
     * Sets the imsx_messageIdentifier value for this Imsx_ResponseHeaderInfoType.
     * 
     * @param imsx_messageIdentifier
     */
    public void setImsx_messageIdentifier(java.lang.String imsx_messageIdentifier) {
        this.imsx_messageIdentifier = imsx_messageIdentifier;
    }


    /**
     * Gets the imsx_statusInfo value for this Imsx_ResponseHeaderInfoType.
     * 
     * @return imsx_statusInfo
     */
    public Imsx_StatusInfoType getImsx_statusInfo() {
        return imsx_statusInfo;
    }


    /**
     * Sets the imsx_statusInfo value for this Imsx_ResponseHeaderInfoType.
     * 
     * @param imsx_statusInfo
     */
    public void setImsx_statusInfo(Imsx_StatusInfoType imsx_statusInfo) {
        this.imsx_statusInfo = imsx_statusInfo;
    }


    /**
     * Gets the securityProfile value for this Imsx_ResponseHeaderInfoType.
     * 
     * @return securityProfile
     */
    public SecurityProfileType getSecurityProfile() {
        return securityProfile;
    }


    /**
     * Sets the securityProfile value for this Imsx_ResponseHeaderInfoType.
     * 
     * @param securityProfile
     */
    public void setSecurityProfile(SecurityProfileType securityProfile) {
        this.securityProfile = securityProfile;
    }

    // Locks only this header; the other object's getters are read without its lock, so a
    // concurrent change to it can affect the result.
    public synchronized boolean equals(java.lang.Object obj) {
        if (!(obj instanceof Imsx_ResponseHeaderInfoType)) return false;
        Imsx_ResponseHeaderInfoType other = (Imsx_ResponseHeaderInfoType) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // For example, if the status info referred back to this header, comparing A with B would
        // reach A.equals(B) again and end here with true, because B is the object already being
        // compared.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // All four fields must match, each either both null or equal through this side's equals.
        // The chain stops at the first mismatch, so later fields are not read.
        _equals = true && 
            ((this.imsx_version==null && other.getImsx_version()==null) || 
             (this.imsx_version!=null &&
              this.imsx_version.equals(other.getImsx_version()))) &&
            ((this.imsx_messageIdentifier==null && other.getImsx_messageIdentifier()==null) || 
             (this.imsx_messageIdentifier!=null &&
              this.imsx_messageIdentifier.equals(other.getImsx_messageIdentifier()))) &&
            ((this.imsx_statusInfo==null && other.getImsx_statusInfo()==null) || 
             (this.imsx_statusInfo!=null &&
              this.imsx_statusInfo.equals(other.getImsx_statusInfo()))) &&
            ((this.securityProfile==null && other.getSecurityProfile()==null) || 
             (this.securityProfile!=null &&
              this.securityProfile.equals(other.getSecurityProfile())));
        // Reset so that later calls, including those from other comparisons, do full field checks.
        __equalsCalc = null;
        return _equals;
    }

    public synchronized int hashCode() {
        // Reached only by a nested call on the same instance, whose contribution is then 0.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Sum of 1 and each non-null field's hash: an empty header gives 1, and a header with only
        // version "1" gives 1 + 49 = 50.
        int _hashCode = 1;
        if (getImsx_version() != null) {
            _hashCode += getImsx_version().hashCode();
        }
        if (getImsx_messageIdentifier() != null) {
            _hashCode += getImsx_messageIdentifier().hashCode();
        }
        if (getImsx_statusInfo() != null) {
            _hashCode += getImsx_statusInfo().hashCode();
        }
        if (getSecurityProfile() != null) {
            _hashCode += getSecurityProfile().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static TypeDesc typeDesc =
        new TypeDesc(Imsx_ResponseHeaderInfoType.class, true);

    static {
        typeDesc.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "imsx_ResponseHeaderInfo.Type"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("imsx_version");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "imsx_version"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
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
        // Status info sets no minimum occurrence, so like the message identifier it keeps the
        // library default and is not marked optional, unlike version and security profile.
        elemField.setFieldName("imsx_statusInfo");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "imsx_statusInfo"));
        elemField.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "imsx_StatusInfo.Type"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("securityProfile");
        // Maps the lower-case Java property to the capitalized XML element name; changing either
        // string breaks the link between bean property and element.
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
        // The mechanism type argument is not used; the serializer relies on typeDesc, which the
        // static block has filled by the time the class can be used.
        return 
          new BeanSerializer(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static Deserializer getDeserializer(
           String mechType, 
           Class _javaType,  
           QName _xmlType) {
        // Reads elements into fields through the same name mapping in typeDesc.
        return 
          new BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }
}
