/*
 * Defines a closed set of four code-major values as fixed singleton instances. Each instance is
 * registered in a shared static map by its string, so fromValue can turn wire text back into that
 * same object. Identity equality holds because each constructed instance registers itself and
 * readResolve swaps any Java-deserialized copy for the registered one. Apache Axis reads and
 * writes the values as plain enumeration text through the serializer factories and the type
 * description below.
 */
package edu.valdezo.doit.engage.ctdemo.service;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class Imsx_CodeMajorType implements Serializable {
    private String _value_;
    // Must be declared before the four constants: static initializers run in text order, and each
    // constructor puts into this map, so moving it below them would make the constructor hit a
    // null map.
    private static HashMap _table_ = new HashMap();

    public static final String _success = "success";
    public static final String _processing = "processing";
    public static final String _failure = "failure";
    public static final String _unsupported = "unsupported";
    public static final Imsx_CodeMajorType success = new Imsx_CodeMajorType(_success);
    public static final Imsx_CodeMajorType processing = new Imsx_CodeMajorType(_processing);
    public static final Imsx_CodeMajorType failure = new Imsx_CodeMajorType(_failure);
    public static final Imsx_CodeMajorType unsupported = new Imsx_CodeMajorType(_unsupported);

    protected Imsx_CodeMajorType(String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }

    public String getValue() {
        return _value_;
    }

    public static Imsx_CodeMajorType fromValue(String value) throws IllegalArgumentException {
        // A null or unlisted string, such as "Success" with a capital letter, finds no entry, so
        // the caller gets an IllegalArgumentException instead of null.
        Imsx_CodeMajorType enumeration = (Imsx_CodeMajorType)
                _table_.get(value);
        if (enumeration == null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static Imsx_CodeMajorType fromString(String value) throws IllegalArgumentException {
        return fromValue(value);
    }

    public boolean equals(Object obj) {return (obj == this);}
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}
    public Object readResolve() throws ObjectStreamException { return fromValue(_value_);}
    public static org.apache.axis.encoding.Serializer getSerializer(
           String mechType, 
           Class _javaType,  
           QName _xmlType) {
        return 
          new org.apache.axis.encoding.ser.EnumSerializer(
            _javaType, _xmlType);
    }
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           String mechType, 
           Class _javaType,  
           QName _xmlType) {
        return 
          new org.apache.axis.encoding.ser.EnumDeserializer(
            _javaType, _xmlType);
    }
    // Type metadata
    private static TypeDesc typeDesc =
        new TypeDesc(Imsx_CodeMajorType.class);

    static {
        typeDesc.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "imsx_CodeMajor.Type"));
    }
    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
