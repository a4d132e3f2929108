/*
 * Axis type-safe enumeration for imsx_CodeMajor.Type with four fixed instances. Each instance
 * registers itself in a static table under its string value when it is constructed. fromValue and
 * fromString look values up in that table, and readResolve maps a deserialized copy back to the
 * registered instance, which keeps identity-based equals correct. Axis serializes the type as an
 * enum, using typeDesc for the XML name.
 */
package edu.valdezo.doit.engage.ctdemo.outcomeClient;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.encoding.ser.EnumDeserializer;
import org.apache.axis.encoding.ser.EnumSerializer;

public class Imsx_CodeMajorType implements Serializable {
    private String _value_;
    /**
     * The table is declared before the constants, so it exists when their constructors put
     * themselves into it; static fields initialise in textual order.
     */
    private static HashMap _table_ = new HashMap();
    public static final String _success = "success";
    public static final String _processing = "processing";
    public static final String _failure = "failure";
    public static final String _unsupported = "unsupported";
    public static final Imsx_CodeMajorType success = new Imsx_CodeMajorType("success");
    public static final Imsx_CodeMajorType processing = new Imsx_CodeMajorType("processing");
    public static final Imsx_CodeMajorType failure = new Imsx_CodeMajorType("failure");
    public static final Imsx_CodeMajorType unsupported = new Imsx_CodeMajorType("unsupported");

    protected Imsx_CodeMajorType(String value) {
        _value_ = value;
        // A second instance with the same value would replace the first in the table.
        _table_.put(_value_, this);
    }

    public String getValue() {
        return _value_;
    }

    /**
     * An unknown or null value finds no entry and throws IllegalArgumentException.
     */
    public static Imsx_CodeMajorType fromValue(String value) throws IllegalArgumentException {
        Imsx_CodeMajorType enumeration = (Imsx_CodeMajorType) _table_.get(value);
        if (enumeration == null)
            throw new IllegalArgumentException();
        else
            return enumeration;
    }

    public static Imsx_CodeMajorType fromString(String value) throws IllegalArgumentException {
        return fromValue(value);
    }

    public boolean equals(Object obj) {
        // Identity comparison is enough because each value has one registered instance.
        return obj == this;
    }

    public int hashCode() {
        // The hash comes from the value string, matching identity equality since one instance
        // exists per value.
        return toString().hashCode();
    }

    public String toString() {
        return _value_;
    }

    /**
     * Returns the registered constant instead of the freshly deserialized object.
     */
    public Object readResolve() throws ObjectStreamException {
        return fromValue(_value_);
    }

    public static Serializer getSerializer(String mechType, Class _javaType, QName _xmlType) {
        return new EnumSerializer(_javaType, _xmlType);
    }

    public static Deserializer getDeserializer(String mechType, Class _javaType, QName _xmlType) {
        return new EnumDeserializer(_javaType, _xmlType);
    }

    private static TypeDesc typeDesc;

    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }


    static {
        typeDesc = new TypeDesc(Imsx_CodeMajorType.class);
        typeDesc.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "imsx_CodeMajor.Type"));
    }
}
