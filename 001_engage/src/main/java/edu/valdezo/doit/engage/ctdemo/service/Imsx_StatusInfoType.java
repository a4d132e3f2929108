/*
 * Holds an IMS status block (major code, severity, message and operation references, description
 * and minor codes) as a JavaBean that Apache Axis binds to and from XML. A static block builds one
 * TypeDesc that maps each field to its XML element name and schema type in the TIRLaunchService
 * namespace. getSerializer and getDeserializer hand that same TypeDesc to Axis's BeanSerializer
 * and BeanDeserializer, which read and write the fields through the getters and setters. equals
 * and hashCode compare and hash every field, handling arrays element by element. Two instance
 * fields guard these methods against re-entering themselves on the same object.
 */
package edu.valdezo.doit.engage.ctdemo.service;

import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

/**
 * Every field may be null and nothing in the class checks values; the XML rules for each field
 * live only in the static descriptor below.
 */
public  class Imsx_StatusInfoType  implements Serializable 
{
    private Imsx_CodeMajorType imsx_codeMajor;
    private Imsx_SeverityType imsx_severity;
    private String imsx_messageRefIdentifier;
    /**
     * Backs an element that may repeat or be absent; for equals, a null array and an empty array
     * are different values, because one side being null while the other is not makes the
     * comparison false.
     */
    private java.lang.String[] imsx_operationRefIdentifier;
    private String imsx_description;
    private Imsx_CodeMinorFieldType[] imsx_codeMinor;
   
    /**
     * Recursion guard for equals: holds the object being compared against while the field checks
     * run, and is reset to null afterwards.
     */
    private Object __equalsCalc = null;
    /**
     * Recursion guard for hashCode: true while a hash is being computed, so a nested call on the
     * same instance returns 0 instead of recursing.
     */
    private boolean __hashCodeCalc = false;
    
    /**
     * One descriptor shared by all instances; the static block fills it once at class load, and
     * every serializer and deserializer built below reads from it.
     */
    private static TypeDesc typeDesc =
        new TypeDesc(Imsx_StatusInfoType.class, true);
    
    static {
        typeDesc.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "imsx_StatusInfo.Type"));
        // A new ElementDesc is created for each field before it is configured, so no two field
        // entries share an object; the field name must match the bean property, while the XML name
        // is the element as it appears in the message.
        ElementDesc  elemField = new ElementDesc();
        elemField.setFieldName("imsx_codeMajor");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "imsx_codeMajor"));
        elemField.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "imsx_CodeMajor.Type"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("imsx_severity");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "imsx_severity"));
        elemField.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "imsx_Severity.Type"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("imsx_messageRefIdentifier");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "imsx_messageRefIdentifier"));
        // The two string fields map to the plain XML Schema string type rather than to a type from
        // the service namespace.
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("imsx_operationRefIdentifier");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "imsx_operationRefIdentifier"));
        elemField.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "imsx_operationRefIdentifier"));
        // minOccurs 0 lets this element be missing, and the unbounded maxOccurs lets it repeat,
        // which is why the Java field is a String array.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        elemField.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("imsx_description");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "imsx_description"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        // Description and minor codes are also optional; the three entries above have no
        // setMinOccurs call and keep ElementDesc's default.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("imsx_codeMinor");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "imsx_codeMinor"));
        elemField.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "imsx_CodeMinor.Type"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        
    }
    
    /**
     * Leaves every field null until the setters or the other constructor supply values.
     */
    public Imsx_StatusInfoType() 
    {
    	//do nothing
    }

    

    /**
     * Stores each argument directly; the two arrays are kept by reference, not copied, so a caller
     * that later changes them changes this object too.
     */
    public Imsx_StatusInfoType(
           Imsx_CodeMajorType imsx_codeMajor,
           Imsx_SeverityType imsx_severity,
           String imsx_messageRefIdentifier,
           java.lang.String[] imsx_operationRefIdentifier,
           String imsx_description,
           Imsx_CodeMinorFieldType[] imsx_codeMinor) {
           this.imsx_codeMajor = imsx_codeMajor;
           this.imsx_severity = imsx_severity;
           this.imsx_messageRefIdentifier = imsx_messageRefIdentifier;
           this.imsx_operationRefIdentifier = imsx_operationRefIdentifier;
           this.imsx_description = imsx_description;
           this.imsx_codeMinor = imsx_codeMinor;
    }


    /**
     * Gets the imsx_codeMajor value for this Imsx_StatusInfo.Type.
     * 
     * @return imsx_codeMajor
     */
    public Imsx_CodeMajorType getImsx_codeMajor() {
        return imsx_codeMajor;
    }


    /**
     * Sets the imsx_codeMajor value for this Imsx_StatusInfo.Type.
     * 
     * @param imsx_codeMajor
     */
    public void setImsx_codeMajor(Imsx_CodeMajorType imsx_codeMajor) {
        this.imsx_codeMajor = imsx_codeMajor;
    }


    /**
     * Gets the imsx_severity value for this Imsx_StatusInfo.Type.
     * 
     * @return imsx_severity
     */
    public Imsx_SeverityType getImsx_severity() {
        return imsx_severity;
    }


    /**
     * Sets the imsx_severity value for this Imsx_StatusInfo.Type.
     * 
     * @param imsx_severity
     */
    public void setImsx_severity(Imsx_SeverityType imsx_severity) {
        this.imsx_severity = imsx_severity;
    }


    /**
     * Gets the imsx_messageRefIdentifier value for this Imsx_StatusInfo.Type.
     * 
     * @return imsx_messageRefIdentifier
     */
    public String getImsx_messageRefIdentifier() {
        return imsx_messageRefIdentifier;
    }


    /**
     * Sets the imsx_messageRefIdentifier value for this Imsx_StatusInfo.Type.
     * 
     * @param imsx_messageRefIdentifier
     */
    public void setImsx_messageRefIdentifier(String imsx_messageRefIdentifier) {
        this.imsx_messageRefIdentifier = imsx_messageRefIdentifier;
    }


    /**
     * Gets the imsx_operationRefIdentifier value for this Imsx_StatusInfo.Type.
     * 
     * @return imsx_operationRefIdentifier
     */
    public java.lang.String[] getImsx_operationRefIdentifier() {
        return imsx_operationRefIdentifier;
    }


    /**
     * Sets the imsx_operationRefIdentifier value for this Imsx_StatusInfo.Type.
     * 
     * @param imsx_operationRefIdentifier
     */
    public void setImsx_operationRefIdentifier(java.lang.String[] imsx_operationRefIdentifier) {
        this.imsx_operationRefIdentifier = imsx_operationRefIdentifier;
    }

    /**
     * Reads one element of the operation reference array; throws NullPointerException when the
     * array is null and ArrayIndexOutOfBoundsException when i is outside 0..length-1.
     */
    public java.lang.String getImsx_operationRefIdentifier(int i) {
        return this.imsx_operationRefIdentifier[i];
    }

    /**
     * Replaces one element in place and cannot grow the array, so adding an entry means passing a
     * larger array to the array setter; it throws the same exceptions as the indexed getter.
     */
    public void setImsx_operationRefIdentifier(int i, java.lang.String _value) {
        this.imsx_operationRefIdentifier[i] = _value;
    }


    /**
     * Gets the imsx_description value for this Imsx_StatusInfo.Type.
     * 
     * @return imsx_description
     */
    public String getImsx_description() {
        return imsx_description;
    }


    /**
     * Sets the imsx_description value for this Imsx_StatusInfo.Type.
     * 
     * @param imsx_description
     */
    public void setImsx_description(String imsx_description) {
        this.imsx_description = imsx_description;
    }


    /**
     * Gets the imsx_codeMinor value for this Imsx_StatusInfo.Type.
     * 
     * @return imsx_codeMinor
     */
    public Imsx_CodeMinorFieldType[] getImsx_codeMinor() {
        return imsx_codeMinor;
    }


    /**
     * Sets the imsx_codeMinor value for this Imsx_StatusInfo.Type.
     * 
     * @param imsx_codeMinor
     */
    public void setImsx_codeMinor(Imsx_CodeMinorFieldType[] imsx_codeMinor) {
        this.imsx_codeMinor = imsx_codeMinor;
    }

    /**
     * Two instances are equal when each of the six fields is null on both sides or equal by
     * equals, with arrays compared by Arrays.equals, element by element and in order. Example:
     * operation references {"a","b"} and {"b","a"} are not equal, while two null arrays are.
     */
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof Imsx_StatusInfoType)) return false;
        Imsx_StatusInfoType other = (Imsx_StatusInfoType) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // If this instance is already in the middle of a comparison, as when a field's equals
        // leads back here, the answer is identity with the object already being compared, which
        // ends the recursion.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        // Set before the fields are compared so that a re-entrant call sees it; it is cleared
        // afterwards, or every later comparison would fall into the identity branch above.
        __equalsCalc = obj;
        boolean _equals;
        _equals = true && 
            ((this.imsx_codeMajor==null && other.getImsx_codeMajor()==null) || 
             (this.imsx_codeMajor!=null &&
              this.imsx_codeMajor.equals(other.getImsx_codeMajor()))) &&
            ((this.imsx_severity==null && other.getImsx_severity()==null) || 
             (this.imsx_severity!=null &&
              this.imsx_severity.equals(other.getImsx_severity()))) &&
            ((this.imsx_messageRefIdentifier==null && other.getImsx_messageRefIdentifier()==null) || 
             (this.imsx_messageRefIdentifier!=null &&
              this.imsx_messageRefIdentifier.equals(other.getImsx_messageRefIdentifier()))) &&
            ((this.imsx_operationRefIdentifier==null && other.getImsx_operationRefIdentifier()==null) || 
             (this.imsx_operationRefIdentifier!=null &&
              java.util.Arrays.equals(this.imsx_operationRefIdentifier, other.getImsx_operationRefIdentifier()))) &&
            ((this.imsx_description==null && other.getImsx_description()==null) || 
             (this.imsx_description!=null &&
              this.imsx_description.equals(other.getImsx_description()))) &&
            ((this.imsx_codeMinor==null && other.getImsx_codeMinor()==null) || 
             (this.imsx_codeMinor!=null &&
              java.util.Arrays.equals(this.imsx_codeMinor, other.getImsx_codeMinor())));
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Starts at 1 and adds the hash of each non-null field; array fields add the hash of each
     * non-null, non-array element, and sums wrap on int overflow. Example: with only
     * imsx_description set to "a" the result is 1 + 97 = 98; with every field null it is 1.
     */
    public synchronized int hashCode() {
        // A re-entrant call during this instance's own hash computation contributes 0 instead of
        // recursing forever.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        int _hashCode = 1;
        if (getImsx_codeMajor() != null) {
            _hashCode += getImsx_codeMajor().hashCode();
        }
        if (getImsx_severity() != null) {
            _hashCode += getImsx_severity().hashCode();
        }
        if (getImsx_messageRefIdentifier() != null) {
            _hashCode += getImsx_messageRefIdentifier().hashCode();
        }
        // Summing ignores element order, so {"a","b"} and {"b","a"} hash the same even though
        // equals tells them apart; that is allowed, because only equal objects need equal hashes.
        if (getImsx_operationRefIdentifier() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getImsx_operationRefIdentifier());
                 i++) {
                Object obj = java.lang.reflect.Array.get(getImsx_operationRefIdentifier(), i);
                // Null elements and elements that are themselves arrays add nothing to the sum.
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        if (getImsx_description() != null) {
            _hashCode += getImsx_description().hashCode();
        }
        if (getImsx_codeMinor() != null) {
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getImsx_codeMinor());
                 i++) {
                Object obj = java.lang.reflect.Array.get(getImsx_codeMinor(), i);
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        // Reset so that the next call computes the hash again; the result is never cached.
        __hashCodeCalc = false;
        return _hashCode;
    }

 

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        // Returns the shared static descriptor itself, so a caller that changes it changes how
        // every instance is serialized.
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // Builds a new BeanSerializer on every call, bound to the shared typeDesc, so element
        // names and types come from the static block.
        return 
          new  org.apache.axis.encoding.ser.BeanSerializer(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // Reading works the same way: a new BeanDeserializer per call, driven by the same
        // typeDesc, so a mapping changed in the static block affects both directions.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }
}
