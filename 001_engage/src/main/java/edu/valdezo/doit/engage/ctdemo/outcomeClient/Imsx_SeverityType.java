/*
 * Models a closed set of severity strings as shared instances that Axis reads and writes with
 * EnumSerializer and EnumDeserializer. Each constructor call records its instance in _table_ under
 * its string, and fromValue looks strings up there, so a given string always yields the same
 * object. readResolve keeps that true after Java deserialization.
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

/**
 * Enumeration of the three severity levels, with one shared instance per string.
 */
public class Imsx_SeverityType implements Serializable {
    private String _value_;
    /**
     * Declared before the three constants, so it exists when their constructors add to it; placed
     * below them, it would still be null at that point and class loading would fail.
     */
    private static HashMap _table_ = new HashMap();
    public static final String _status = "status";
    public static final String _warning = "warning";
    public static final String _error = "error";
    public static final Imsx_SeverityType status = new Imsx_SeverityType(_status);
    public static final Imsx_SeverityType warning = new Imsx_SeverityType(_warning);
    public static final Imsx_SeverityType error = new Imsx_SeverityType(_error);

    /**
     * A second instance built with an existing string replaces the earlier table entry, and
     * fromValue would then return the newer object.
     */
    protected Imsx_SeverityType(String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }

    public String getValue() {
        return _value_;
    }

    /**
     * The lookup is exact and case-sensitive: "Error" or null finds no entry and throws an
     * IllegalArgumentException with no message.
     */
    public static Imsx_SeverityType fromValue(String value) throws IllegalArgumentException {
        Imsx_SeverityType enumeration = (Imsx_SeverityType) _table_.get(value);
        if (enumeration == null)
            throw new IllegalArgumentException();
        return enumeration;
    }

    public static Imsx_SeverityType fromString(String value) throws IllegalArgumentException {
        return fromValue(value);
    }

    public String toString() {
        return _value_;
    }

    /**
     * Replaces a deserialized copy with the shared instance, so == comparisons against status,
     * warning and error keep working.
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
        typeDesc = new TypeDesc(Imsx_SeverityType.class);
        typeDesc.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "imsx_Severity.Type"));
    }
}
