/*
 * Describes the context a tool is delivered in as a bean mapped to DeliveryContextProfile.Type in
 * the launch service namespace. It holds an optional sourced identifier, a name, a description and
 * an ancillary string. The static TypeDesc, built once at class load, maps those four properties
 * to elements, and both factory methods reuse it. Each element has minOccurs 0, so an incoming
 * profile may omit any of them and the matching field then stays null.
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
 * Bean for DeliveryContextProfile.Type. The course or other context the tool is delivered in.
 */
public class DeliveryContextProfileType implements Serializable {
    /**
     * Capitalised so that the introspected property name from getIMSSourcedid is "IMSSourcedid",
     * the same spelling the descriptor uses.
     */
    private SourcedidType IMSSourcedid;

    private String name;

    /**
     * Named contextDescription, while its XML element is ContextDescription; the link between the
     * two is made only by the descriptor below.
     */
    private String contextDescription;

    private String ancillary;

    public DeliveryContextProfileType() {
    }

    /**
     * Copies the four references directly; because every element is optional, any of them may be
     * null.
     */
    public DeliveryContextProfileType(SourcedidType IMSSourcedid, String name, String contextDescription, String ancillary) {
        this.IMSSourcedid = IMSSourcedid;
        this.name = name;
        this.contextDescription = contextDescription;
        this.ancillary = ancillary;
    }

    public SourcedidType getIMSSourcedid() {
        return IMSSourcedid;
    }

    public void setIMSSourcedid(SourcedidType IMSSourcedid) {
        this.IMSSourcedid = IMSSourcedid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContextDescription() {
        return contextDescription;
    }

    public void setContextDescription(String contextDescription) {
        this.contextDescription = contextDescription;
    }

    public String getAncillary() {
        return ancillary;
    }

    public void setAncillary(String ancillary) {
        this.ancillary = ancillary;
    }

    // Type metadata
    private static TypeDesc typeDesc = new TypeDesc(DeliveryContextProfileType.class, true);

    static {
        // Uses the launch service namespace, so this class and the outcome service's delivery
        // context type are distinct XML types even though they share a local name.
        typeDesc.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "DeliveryContextProfile.Type"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("IMSSourcedid");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "IMSSourcedid"));
        // IMSSourcedid.Type is resolved in the launch service namespace, so the nested identifier
        // maps to the SourcedidType registered for that namespace.
        elemField.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "IMSSourcedid.Type"));
        // Optional like the three string elements that follow, which each set minOccurs 0 as well.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("name");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "Name"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("contextDescription");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "ContextDescription"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("ancillary");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "Ancillary"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        // Ancillary, like the other strings, is optional but not nillable: it is either present
        // with text or absent.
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
        // Builds a new deserializer per call around the shared descriptor; the mechType argument
        // is not read.
        return new BeanDeserializer(_javaType, _xmlType, typeDesc);
    }
}
