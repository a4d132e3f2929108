/*
 * Carries a single MAC string as SharedSecretSecurityProfile.Type. It extends SecurityProfileType,
 * so it can fill a response header's security profile. The string is stored and sent as given;
 * nothing here computes or checks it.
 */
package edu.valdezo.doit.engage.ctdemo.outcomeClient;


import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.encoding.ser.BeanDeserializer;
import org.apache.axis.encoding.ser.BeanSerializer;

/**
 * Bean for SharedSecretSecurityProfile.Type. The MAC of the message identifier, made with the shared secret.
 */
public class SharedSecretSecurityProfileType extends SecurityProfileType {
    private String MAC;

    public SharedSecretSecurityProfileType() {
    }

    /**
     * Stores the MAC exactly as passed, with no check for null or empty values.
     */
    public SharedSecretSecurityProfileType(String MAC) {
        this.MAC = MAC;
    }

    public String getMAC() {
        return MAC;
    }

    public void setMAC(String MAC) {
        this.MAC = MAC;
    }

    // Type metadata
    private static TypeDesc typeDesc = new TypeDesc(SharedSecretSecurityProfileType.class, true);

    static {
        typeDesc.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "SharedSecretSecurityProfile.Type"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("MAC");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "MAC"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        // No minimum is set, so the MAC element is required and a null value is not sent as
        // xsi:nil.
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
    }

    /** Return type metadata object */
    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /** Get Custom Serializer */
    public static Serializer getSerializer(String mechType, Class _javaType, QName _xmlType) {
        // mechType is unused, and the serializer writes the MAC element through this subclass's
        // own typeDesc.
        return new BeanSerializer(_javaType, _xmlType, typeDesc);
    }

    /** Get Custom Deserializer */
    public static Deserializer getDeserializer(String mechType, Class _javaType, QName _xmlType) {
        return new BeanDeserializer(_javaType, _xmlType, typeDesc);
    }
}
