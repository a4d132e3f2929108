/*
 * Carries where a service can be reached and, optionally, which profile it uses, as two strings in
 * the launch service namespace. The static TypeDesc names the XML type and both elements, and the
 * serializer and deserializer factories build Axis bean (de)serializers around it. The launch
 * parser test reads this same ServiceLocation and ServiceProfileName pair from an OutcomeService
 * element.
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
 * Bean for TIRServiceLocator.Type. Where a TIR service is and which profile it speaks.
 */
public class TIRServiceLocatorType implements Serializable {
    /**
     * Written as ServiceLocation; it has no setMinOccurs call, so it keeps the ElementDesc default
     * minimum.
     */
    private String serviceLocation;

    /**
     * Written as ServiceProfileName; the only optional field of this bean.
     */
    private String serviceProfileName;

    public TIRServiceLocatorType() {
    }

    public TIRServiceLocatorType(String serviceLocation, String serviceProfileName) {
        this.serviceLocation = serviceLocation;
        this.serviceProfileName = serviceProfileName;
    }

    public String getServiceLocation() {
        return serviceLocation;
    }

    public void setServiceLocation(String serviceLocation) {
        this.serviceLocation = serviceLocation;
    }

    public String getServiceProfileName() {
        return serviceProfileName;
    }

    public void setServiceProfileName(String serviceProfileName) {
        this.serviceProfileName = serviceProfileName;
    }

    // Type metadata
    private static TypeDesc typeDesc = new TypeDesc(TIRServiceLocatorType.class, true);

    static {
        // DocumentLiteralStub registers the class under this XML type name, so it must match what
        // the schema uses for the element.
        typeDesc.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "TIRServiceLocator.Type"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("serviceLocation");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "ServiceLocation"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("serviceProfileName");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "ServiceProfileName"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        // Minimum zero lets the element be omitted from the XML, so serviceProfileName may be null
        // while serviceLocation is set.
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
        // mechType is ignored, as in the other beans; the field layout comes only from typeDesc.
        return new BeanSerializer(_javaType, _xmlType, typeDesc);
    }

    /** Get Custom Deserializer */
    public static Deserializer getDeserializer(String mechType, Class _javaType, QName _xmlType) {
        return new BeanDeserializer(_javaType, _xmlType, typeDesc);
    }
}
