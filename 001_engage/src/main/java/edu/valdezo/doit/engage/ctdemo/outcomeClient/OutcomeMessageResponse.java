/*
 * Gives Axis an empty bean to deserialize the outcome reply body into. It has no properties and no
 * element descriptions, so nothing from the body is kept on it.
 */
package edu.valdezo.doit.engage.ctdemo.outcomeClient;

import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.encoding.ser.BeanDeserializer;
import org.apache.axis.encoding.ser.BeanSerializer;

/**
 * Bean for >OutcomeMessageResponse. Its content is not read.
 */
public class OutcomeMessageResponse implements Serializable {
    /**
     * The public no-argument constructor is what lets Axis create the bean while reading the
     * reply.
     */
    public OutcomeMessageResponse() {
    }

    // Type metadata
    private static TypeDesc typeDesc = new TypeDesc(OutcomeMessageResponse.class, true);

    static {
        typeDesc.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", ">OutcomeMessageResponse"));
    }

    /** Return type metadata object */
    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /** Get Custom Serializer */
    public static Serializer getSerializer(String mechType, Class _javaType, QName _xmlType) {
        // With no field descriptions, the serializer writes only the wrapping element.
        return new BeanSerializer(_javaType, _xmlType, typeDesc);
    }

    /** Get Custom Deserializer */
    public static Deserializer getDeserializer(String mechType, Class _javaType, QName _xmlType) {
        return new BeanDeserializer(_javaType, _xmlType, typeDesc);
    }
}
