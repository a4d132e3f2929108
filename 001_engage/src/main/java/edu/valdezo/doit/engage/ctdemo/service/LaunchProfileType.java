/*
 * Identifies a launch as a bean mapped to LaunchProfile.Type in the launch service namespace. It
 * holds a launch identifier, a role and a launch type, all as strings. The static TypeDesc, built
 * once, makes the identifier a required element and the other two optional. The serializer and
 * deserializer factories share that descriptor.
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

/**
 * Bean for LaunchProfile.Type. Identifies the launch and the role it was made in.
 */
public class LaunchProfileType implements Serializable {
    /**
     * The only property this type's descriptor treats as mandatory.
     */
    private String launchIdentifier;

    private String role;

    private String launchType;

    public LaunchProfileType() {
    }

    /**
     * Accepts any values, including a null identifier, although the identifier element is declared
     * required.
     */
    public LaunchProfileType(String launchIdentifier, String role, String launchType) {
        this.launchIdentifier = launchIdentifier;
        this.role = role;
        this.launchType = launchType;
    }

    public String getLaunchIdentifier() {
        return launchIdentifier;
    }

    public void setLaunchIdentifier(String launchIdentifier) {
        this.launchIdentifier = launchIdentifier;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getLaunchType() {
        return launchType;
    }

    public void setLaunchType(String launchType) {
        this.launchType = launchType;
    }

    // Type metadata
    private static TypeDesc typeDesc = new TypeDesc(LaunchProfileType.class, true);

    static {
        // Declared in the launch service namespace; the outcome profile refers to a
        // LaunchProfile.Type in the outcome namespace, which is a different XML type.
        typeDesc.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "LaunchProfile.Type"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("launchIdentifier");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "LaunchIdentifier"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        // No minOccurs is set for LaunchIdentifier, so it keeps the default minimum and must
        // appear.
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("role");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "Role"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        // Role may be left out; the field then stays null after deserializing.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("launchType");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "LaunchType"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        // LaunchType is optional as well, and like the others it is a plain xsd:string with no
        // fixed set of values enforced here.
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
        return new BeanSerializer(_javaType, _xmlType, typeDesc);
    }

    /** Get Custom Deserializer */
    public static Deserializer getDeserializer(String mechType, Class _javaType, QName _xmlType) {
        // Returns a new deserializer per call that uses the shared static descriptor.
        return new BeanDeserializer(_javaType, _xmlType, typeDesc);
    }
}
