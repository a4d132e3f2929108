/*
 * Models the three severity values status, warning and error as fixed shared instances, looked up
 * from their text through a static map that the constructor fills. Because equals compares
 * identity, readResolve hands back the registered instance after Java deserialization. Apache Axis
 * moves the value as its text, using the enumeration serializer pair and the XML type set in the
 * static block.
 */
package edu.valdezo.doit.engage.ctdemo.service;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;

import javax.xml.namespace.QName;

import org.apache.axis.description.TypeDesc;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class Imsx_SeverityType implements Serializable {
    private String _value_;
    // Declared ahead of the constants so it exists when each constructor registers itself; a
    // further instance built with an existing value would replace the earlier entry in this map.
    private static HashMap _table_ = new HashMap();

    public static final String _status = "status";
    public static final String _warning = "warning";
    public static final String _error = "error";
    public static final Imsx_SeverityType status = new Imsx_SeverityType(_status);
    public static final Imsx_SeverityType warning = new Imsx_SeverityType(_warning);
    public static final Imsx_SeverityType error = new Imsx_SeverityType(_error);

    protected Imsx_SeverityType(String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }

    public String getValue() {
        return _value_;
    }

    public static Imsx_SeverityType fromValue(String value) throws IllegalArgumentException {
        Imsx_SeverityType enumeration = (Imsx_SeverityType)
                _table_.get(value);
        if (enumeration == null) throw new IllegalArgumentException();
        return enumeration;
    }
    public static Imsx_SeverityType fromString(String value) throws IllegalArgumentException {
        return fromValue(value);
    }

    public boolean equals(Object obj) {return (obj == this);}
    public int hashCode() { return toString().hashCode();}
    public String toString() { return _value_;}
    // Returns the registered instance for the text read in, so a deserialized "error" compares
    // equal to Imsx_SeverityType.error; text missing from the map throws IllegalArgumentException
    // during reading.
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
        new TypeDesc(Imsx_SeverityType.class);

    static {
        typeDesc.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "imsx_Severity.Type"));
    }
    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }
}
