/*
 * Represents a sourced identifier, meaning a source name paired with an identifier from that
 * source, as a bean that Axis maps to IMSSourcedid.Type in the outcome service namespace. Its
 * static TypeDesc registers both string properties as elements. Neither element sets minOccurs, so
 * both count as required. The bean is nested inside other profile beans, such as the user profile.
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
 * Bean for IMSSourcedid.Type. A sourced identifier: the source system and its identifier.
 */
public class SourcedidType implements Serializable {
    private String sourceName;

    private String sourceID;

    public SourcedidType() {
    }

    /**
     * Stores both strings as given; no check is made that either is non-null, even though both
     * elements are declared required.
     */
    public SourcedidType(String sourceName, String sourceID) {
        this.sourceName = sourceName;
        this.sourceID = sourceID;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourceID() {
        return sourceID;
    }

    public void setSourceID(String sourceID) {
        this.sourceID = sourceID;
    }

    // Type metadata
    private static TypeDesc typeDesc = new TypeDesc(SourcedidType.class, true);

    static {
        // This XML type name is what other descriptors in this package refer to when they declare
        // an IMSSourcedid element.
        typeDesc.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "IMSSourcedid.Type"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("sourceName");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "SourceName"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        // SourceName keeps the default minimum occurrence and is not nillable, so the descriptor
        // treats it as mandatory.
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("sourceID");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "SourceID"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        // SourceID is declared the same way as SourceName: a required, non-nillable string.
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
    }

    /** Return type metadata object */
    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /** Get Custom Serializer */
    public static Serializer getSerializer(String mechType, Class _javaType, QName _xmlType) {
        // Returns a new BeanSerializer on every call, sharing the static descriptor; mechType has
        // no effect.
        return new BeanSerializer(_javaType, _xmlType, typeDesc);
    }

    /** Get Custom Deserializer */
    public static Deserializer getDeserializer(String mechType, Class _javaType, QName _xmlType) {
        return new BeanDeserializer(_javaType, _xmlType, typeDesc);
    }
}
