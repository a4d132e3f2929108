/*
 * Carries a launch request made of three settings groups (core, contextual and tool) as a JavaBean
 * that Apache Axis binds to and from XML. The static block registers one TypeDesc that names each
 * field's XML element and schema type in the TIRLaunchService namespace. The serializer and
 * deserializer factories build Axis bean serializers around that descriptor. equals and hashCode
 * combine the three fields, and instance guard fields stop re-entry when a comparison or hash
 * loops back to the same object.
 */
package edu.valdezo.doit.engage.ctdemo.service;

import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;

public  class ProxyToolLaunchRequest  implements Serializable 
{
    private CoreSettingsType coreSettings;
    private ContextualSettingsType contextualSettings;
    private ToolSettingsType toolSettings;
   
    /**
     * Holds the object under comparison while equals runs; it is non-null only during that call.
     */
    private Object __equalsCalc = null;
    /**
     * True only while hashCode is running on this instance.
     */
    private boolean __hashCodeCalc = false;
    
    /**
     * Built once when the class loads and shared by every serializer and deserializer returned
     * below.
     */
    private static TypeDesc typeDesc =
        new TypeDesc(ProxyToolLaunchRequest.class, true);
    
    static {
        typeDesc.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", ">ProxyToolLaunchRequest"));
        ElementDesc  elemField = new ElementDesc();
        elemField.setFieldName("coreSettings");
        // The XML element names are capitalised while the field names are not; the field name
        // links the entry to the bean property, and the XML name is what appears in the message.
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "CoreSettings"));
        elemField.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "CoreSettings.Type"));
        // None of the three elements has minOccurs set, so each keeps ElementDesc's default;
        // compare the response type, whose single element is marked optional.
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("contextualSettings");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "ContextualSettings"));
        elemField.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "ContextualSettings.Type"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("toolSettings");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "ToolSettings"));
        elemField.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "ToolSettings.Type"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
    }
    
    public ProxyToolLaunchRequest() {
    	//do nothing
    }
   
    /**
     * Assigns the three groups as given; any of them may be null, and the objects are shared with
     * the caller, not copied.
     */
    public ProxyToolLaunchRequest(
           CoreSettingsType coreSettings,
           ContextualSettingsType contextualSettings,
           ToolSettingsType toolSettings) {
           this.coreSettings = coreSettings;
           this.contextualSettings = contextualSettings;
           this.toolSettings = toolSettings;
    }

   
    /**
     * Gets the coreSettings value for this ProxyToolLaunchRequest.
     * 
     * @return coreSettings
     */
    public CoreSettingsType getCoreSettings() {
        return coreSettings;
    }


    /**
     * Sets the coreSettings value for this ProxyToolLaunchRequest.
     * 
     * @param coreSettings
     */
    public void setCoreSettings(CoreSettingsType coreSettings) {
        this.coreSettings = coreSettings;
    }


    /**
     * Gets the contextualSettings value for this ProxyToolLaunchRequest.
     * 
     * @return contextualSettings
     */
    public ContextualSettingsType getContextualSettings() {
        return contextualSettings;
    }


    /**
     * Sets the contextualSettings value for this ProxyToolLaunchRequest.
     * 
     * @param contextualSettings
     */
    public void setContextualSettings(ContextualSettingsType contextualSettings) {
        this.contextualSettings = contextualSettings;
    }


    /**
     * Gets the toolSettings value for this ProxyToolLaunchRequest.
     * 
     * @return toolSettings
     */
    public ToolSettingsType getToolSettings() {
        return toolSettings;
    }


    /**
     * Sets the toolSettings value for this ProxyToolLaunchRequest.
     * 
     * @param toolSettings
     */
    public void setToolSettings(ToolSettingsType toolSettings) {
        this.toolSettings = toolSettings;
    }

    /**
     * Equal when each settings group is null on both sides or equal by its own equals. Example:
     * two requests with equal core settings and null contextual and tool settings are equal.
     */
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof ProxyToolLaunchRequest)) return false;
        ProxyToolLaunchRequest other = (ProxyToolLaunchRequest) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // A call that re-enters while this instance is already comparing answers by identity
        // against the object being compared, which breaks cycles in the object graph.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        // Must be set before the field comparisons and cleared after them; if it stayed set, every
        // later equals on this instance would become an identity check.
        __equalsCalc = obj;
        boolean _equals;
        _equals = true && 
            ((this.coreSettings==null && other.getCoreSettings()==null) || 
             (this.coreSettings!=null &&
              this.coreSettings.equals(other.getCoreSettings()))) &&
            ((this.contextualSettings==null && other.getContextualSettings()==null) || 
             (this.contextualSettings!=null &&
              this.contextualSettings.equals(other.getContextualSettings()))) &&
            ((this.toolSettings==null && other.getToolSettings()==null) || 
             (this.toolSettings!=null &&
              this.toolSettings.equals(other.getToolSettings())));
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Returns 1 plus the hash of each non-null group, wrapping on int overflow; with all three
     * groups null the result is 1, and a re-entrant call returns 0.
     */
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        int _hashCode = 1;
        if (getCoreSettings() != null) {
            _hashCode += getCoreSettings().hashCode();
        }
        if (getContextualSettings() != null) {
            _hashCode += getContextualSettings().hashCode();
        }
        if (getToolSettings() != null) {
            _hashCode += getToolSettings().hashCode();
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
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           String mechType, 
           Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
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
