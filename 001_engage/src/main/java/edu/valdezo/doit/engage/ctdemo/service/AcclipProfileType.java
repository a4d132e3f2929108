/*
 * Gives the AcclipProfile.Type element of the launch service namespace a bean class so Axis can
 * recognise and rebuild it, even though the bean has no properties. Its descriptor sets only the
 * XML type and registers no fields, so any child content of the element is not mapped to anything.
 */
package edu.valdezo.doit.engage.ctdemo.service;

import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.encoding.ser.BeanDeserializer;
import org.apache.axis.encoding.ser.BeanSerializer;

/**
 * Bean for AcclipProfile.Type. Its content is neither read nor written here.
 */
public class AcclipProfileType implements Serializable {
    public AcclipProfileType() {
    }

    // Type metadata
    private static TypeDesc typeDesc = new TypeDesc(AcclipProfileType.class, true);

    static {
        // Sets only the type name; because no ElementDesc is added, serializing an instance writes
        // just the element.
        typeDesc.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "AcclipProfile.Type"));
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
        return new BeanDeserializer(_javaType, _xmlType, typeDesc);
    }
}
