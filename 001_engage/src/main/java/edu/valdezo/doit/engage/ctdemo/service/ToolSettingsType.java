/*
 * Carries a single optional string, Ancillary, in the launch service namespace. The static
 * TypeDesc gives its XML type and element, and Axis bean (de)serializers built from it convert the
 * bean to and from XML.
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
 * Bean for ToolSettings.Type. Tool-specific settings; Ancillary holds the resource identifier document.
 */
public class ToolSettingsType implements Serializable {
    /**
     * Typed as xsd:string, so any markup placed here travels as escaped text and not as child
     * elements; a reader must parse it separately.
     */
    private String ancillary;

    public ToolSettingsType() {
    }

    public ToolSettingsType(String ancillary) {
        this.ancillary = ancillary;
    }

    public String getAncillary() {
        return ancillary;
    }

    public void setAncillary(String ancillary) {
        this.ancillary = ancillary;
    }

    // Type metadata
    private static TypeDesc typeDesc = new TypeDesc(ToolSettingsType.class, true);

    static {
        // The class is registered under this XML type name by DocumentLiteralStub.
        typeDesc.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "ToolSettings.Type"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("ancillary");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "Ancillary"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        // Minimum zero makes Ancillary optional, so a null value is allowed here.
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
        // The deserializer fills ancillary through setAncillary, matching the field name given in
        // the ElementDesc.
        return new BeanDeserializer(_javaType, _xmlType, typeDesc);
    }
}
