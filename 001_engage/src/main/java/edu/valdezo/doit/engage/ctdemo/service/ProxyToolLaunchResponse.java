/*
 * Wraps the single optional launch directive returned for a launch request as a JavaBean that
 * Apache Axis binds to XML. A static TypeDesc maps that field to its element and schema type, and
 * the serializer factories build bean serializers and deserializers around it. equals and hashCode
 * reduce to comparing and hashing the one field, with guard fields against re-entry.
 */
package edu.valdezo.doit.engage.ctdemo.service;

import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public  class ProxyToolLaunchResponse  implements Serializable 
{
    
    /**
     * Null is a valid value here, since the element descriptor below marks the element as
     * optional.
     */
    private LaunchDirectiveType launchDirective;
    
    private Object __equalsCalc = null;
    private boolean __hashCodeCalc = false;
    
    private static TypeDesc typeDesc =
        new TypeDesc(ProxyToolLaunchResponse.class, true);
    
    static {
        typeDesc.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", ">ProxyToolLaunchResponse"));
        ElementDesc  elemField = new ElementDesc();
        elemField.setFieldName("launchDirective");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "LaunchDirective"));
        elemField.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "LaunchDirective.Type"));
        // minOccurs 0 makes LaunchDirective optional in the XML, unlike the request's three
        // settings elements.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
    }
    
    public ProxyToolLaunchResponse() {
    	//do nothing
    }
    
    public ProxyToolLaunchResponse(
           LaunchDirectiveType launchDirective) {
           this.launchDirective = launchDirective;
    }


    /**
     * Gets the launchDirective value for this ProxyToolLaunchResponse.
     * 
     * @return launchDirective
     */
    public LaunchDirectiveType getLaunchDirective() {
        return launchDirective;
    }


    /**
     * Sets the launchDirective value for this ProxyToolLaunchResponse.
     * 
     * @param launchDirective
     */
    public void setLaunchDirective(LaunchDirectiveType launchDirective) {
        this.launchDirective = launchDirective;
    }

    /**
     * Two responses are equal when both directives are null or when the first directive's equals
     * accepts the second; a non-null directive never equals a null one.
     */
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof ProxyToolLaunchResponse)) return false;
        ProxyToolLaunchResponse other = (ProxyToolLaunchResponse) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // A call that re-enters during this comparison is answered by identity against the object
        // already being compared.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        _equals = true && 
            ((this.launchDirective==null && other.getLaunchDirective()==null) || 
             (this.launchDirective!=null &&
              this.launchDirective.equals(other.getLaunchDirective())));
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Returns 1 when the directive is null, otherwise 1 plus its hash (wrapping on overflow), and
     * returns 0 for a re-entrant call.
     */
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        int _hashCode = 1;
        if (getLaunchDirective() != null) {
            _hashCode += getLaunchDirective().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

   

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * Get Custom Serializer.
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // Builds a new serializer on each call, all sharing the one static descriptor.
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
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }
}
