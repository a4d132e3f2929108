/*
 * Carries the proxy tool and TIR parts of a launch as an Apache Axis bean mapped to the
 * CoreSettings.Type element of the TI launch service schema. A static TypeDesc, built once in the
 * static block, binds both properties to their XML elements, and the serializer and deserializer
 * factories reuse it. equals and hashCode work over the two properties, with synchronized guard
 * fields that stop a nested call on the same instance from recursing.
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
 * CoreSettingsType.java
 * 
 * This type holds the proxy tool and TIR data of a TI launch.
 *
 */
public class CoreSettingsType  implements Serializable {
    /**
     * Neither element of this type is given minOccurs 0 in the descriptor, unlike most in
     * ContextualSettingsType.
     */
    private edu.valdezo.doit.engage.ctdemo.service.ProxyToolType proxyTool;

    /**
     * The property name is TIR, matching getTIR and setTIR, and its ElementDesc uses that same
     * name.
     */
    private edu.valdezo.doit.engage.ctdemo.service.TIRType TIR;

    /**
     * Non-null only inside equals, where it marks the object being compared so a nested call can
     * answer by identity.
     */
    private Object __equalsCalc = null;
    /**
     * True only while hashCode runs; a nested call then returns 0.
     */
    private boolean __hashCodeCalc = false;

    /**
     * Shared by every instance and by both serializer factories, and filled once by the static
     * block below.
     */
    private static TypeDesc typeDesc =
        new TypeDesc(CoreSettingsType.class, true);

    static {
        typeDesc.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "CoreSettings.Type"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("proxyTool");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "ProxyTool"));
        elemField.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "ProxyTool.Type"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("TIR");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "TIR"));
        elemField.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "TIR.Type"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
    }

    public CoreSettingsType() {
    }

    /**
     * Sets both parts without checks, so either may be null.
     */
    public CoreSettingsType(
           edu.valdezo.doit.engage.ctdemo.service.ProxyToolType proxyTool,
           edu.valdezo.doit.engage.ctdemo.service.TIRType TIR) {
           this.proxyTool = proxyTool;
           this.TIR = TIR;
    }


    /**
     * Gets the proxyTool value for this CoreSettingsType.
     * 
     * @return proxyTool
     */
    public edu.valdezo.doit.engage.ctdemo.service.ProxyToolType getProxyTool() {
        return proxyTool;
    }


    /**
     * Sets the proxyTool value for this CoreSettingsType.
     * 
     * @param proxyTool
     */
    public void setProxyTool(edu.valdezo.doit.engage.ctdemo.service.ProxyToolType proxyTool) {
        this.proxyTool = proxyTool;
    }


    /**
     * Gets the TIR value for this CoreSettingsType.
     * 
     * @return TIR
     */
    public edu.valdezo.doit.engage.ctdemo.service.TIRType getTIR() {
        return TIR;
    }


    /**
     * Sets the TIR value for this CoreSettingsType.
     * 
     * @param TIR
     */
    public void setTIR(edu.valdezo.doit.engage.ctdemo.service.TIRType TIR) {
        this.TIR = TIR;
    }

    /**
     * Equal when proxyTool and TIR are each both null or equal by this side's equals; for example,
     * both TIR null and equal proxy tools gives true.
     */
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof CoreSettingsType)) return false;
        CoreSettingsType other = (CoreSettingsType) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // Reached only from a nested call during a comparison, where the result is identity with
        // the marked object.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // The left-hand null check decides which side's equals is called, so a null here and a
        // non-null there gives false.
        _equals = true && 
            ((this.proxyTool==null && other.getProxyTool()==null) || 
             (this.proxyTool!=null &&
              this.proxyTool.equals(other.getProxyTool()))) &&
            ((this.TIR==null && other.getTIR()==null) || 
             (this.TIR!=null &&
              this.TIR.equals(other.getTIR())));
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Starts at 1 and adds each non-null hash; both null gives 1, and hashes 3 and 4 give 8.
     */
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        int _hashCode = 1;
        if (getProxyTool() != null) {
            _hashCode += getProxyTool().hashCode();
        }
        if (getTIR() != null) {
            _hashCode += getTIR().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static Serializer getSerializer(
           String mechType, 
           Class _javaType,
           QName _xmlType) {
        // mechType is ignored; each call returns a new BeanSerializer built on the shared
        // typeDesc.
        return 
          new BeanSerializer(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static Deserializer getDeserializer(
           String mechType, 
           Class _javaType,
           QName _xmlType) {
        // Builds a new BeanDeserializer on the shared typeDesc each call; mechType is ignored.
        return 
          new BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }
}
