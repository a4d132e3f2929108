/*
 * Holds the status part of an outcome reply: a major code, a severity, a message reference
 * identifier and a description. Axis builds it through the no-argument constructor and the
 * setters, guided by the static TypeDesc, which maps each property to its element and schema type.
 * Only imsx_description is marked minOccurs 0; the other three keep the default minimum of one.
 * imsx_severity holds one of the shared Imsx_SeverityType instances, so a severity string other
 * than status, warning or error makes Imsx_SeverityType.fromValue throw while the reply is read.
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
 * Bean for imsx_StatusInfo.Type. The status of the outcome request.
 */
public class Imsx_StatusInfoType implements Serializable {
    /**
     * Mapped through Imsx_CodeMajorType's own descriptors, under the XML type imsx_CodeMajor.Type.
     */
    private Imsx_CodeMajorType imsx_codeMajor;

    /**
     * Holds the shared instance that Imsx_SeverityType returns for the received string, not a new
     * object.
     */
    private Imsx_SeverityType imsx_severity;

    private String imsx_messageRefIdentifier;

    private String imsx_description;

    public Imsx_StatusInfoType() {
    }

    public Imsx_CodeMajorType getImsx_codeMajor() {
        return imsx_codeMajor;
    }

    public void setImsx_codeMajor(Imsx_CodeMajorType imsx_codeMajor) {
        this.imsx_codeMajor = imsx_codeMajor;
    }

    public Imsx_SeverityType getImsx_severity() {
        return imsx_severity;
    }

    public void setImsx_severity(Imsx_SeverityType imsx_severity) {
        this.imsx_severity = imsx_severity;
    }

    public String getImsx_messageRefIdentifier() {
        return imsx_messageRefIdentifier;
    }

    public void setImsx_messageRefIdentifier(String imsx_messageRefIdentifier) {
        this.imsx_messageRefIdentifier = imsx_messageRefIdentifier;
    }

    public String getImsx_description() {
        return imsx_description;
    }

    public void setImsx_description(String imsx_description) {
        this.imsx_description = imsx_description;
    }

    // Type metadata
    private static TypeDesc typeDesc = new TypeDesc(Imsx_StatusInfoType.class, true);

    static {
        typeDesc.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "imsx_StatusInfo.Type"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("imsx_codeMajor");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "imsx_codeMajor"));
        elemField.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "imsx_CodeMajor.Type"));
        // No minimum is set, so the code element is described as required.
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("imsx_severity");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "imsx_severity"));
        // The XML type imsx_Severity.Type matches the type that Imsx_SeverityType registers in its
        // own TypeDesc.
        elemField.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "imsx_Severity.Type"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("imsx_messageRefIdentifier");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "imsx_messageRefIdentifier"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        // Required with the default minimum of one, and a null value is not sent as xsi:nil.
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("imsx_description");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "imsx_description"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        // The only optional element here, so a status without a description still fits this
        // description.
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
        // mechType is unused, and every serializer shares the one typeDesc built above.
        return new BeanSerializer(_javaType, _xmlType, typeDesc);
    }

    /** Get Custom Deserializer */
    public static Deserializer getDeserializer(String mechType, Class _javaType, QName _xmlType) {
        // Reads the four status elements back into the setters through the same typeDesc.
        return new BeanDeserializer(_javaType, _xmlType, typeDesc);
    }
}
