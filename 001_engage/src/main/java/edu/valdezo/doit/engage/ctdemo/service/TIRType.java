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
 * Bean for TIR.Type. Both service locators are optional and may be null.
 */
public class TIRType implements Serializable {
    /** The optional LaunchService data container for consolidated LaunchService data */

    private TIRServiceLocatorType launchService;

    /** The optional LaunchService data container for consolidated OutcomeService data */

    private TIRServiceLocatorType outcomeService;

    public TIRType() {
    }

    public TIRType(TIRServiceLocatorType launchService, TIRServiceLocatorType outcomeService) {
        this.launchService = launchService;
        this.outcomeService = outcomeService;
    }

    /** Gets the launchService value for this TIR.Type.
     *
     * @return launchService   * The optional LaunchService data container for consolidated LaunchService data
     */
    public TIRServiceLocatorType getLaunchService() {
        return launchService;
    }

    /** Sets the launchService value for this TIR.Type.
     *
     * @param launchService   * The optional LaunchService data container for consolidated LaunchService data
     */
    public void setLaunchService(TIRServiceLocatorType launchService) {
        this.launchService = launchService;
    }

    /** Gets the outcomeService value for this TIR.Type.
     *
     * @return outcomeService   * The optional LaunchService data container for consolidated OutcomeService data
     */
    public TIRServiceLocatorType getOutcomeService() {
        return outcomeService;
    }

    /** Sets the outcomeService value for this TIR.Type.
     *
     * @param outcomeService   * The optional LaunchService data container for consolidated OutcomeService data
     */
    public void setOutcomeService(TIRServiceLocatorType outcomeService) {
        this.outcomeService = outcomeService;
    }

    private Object __equalsCalc = null;

    /**
     * __equalsCalc records the object currently being compared. If a reference cycle leads back
     * here, the comparison ends in an identity check instead of recursing forever. The method is
     * synchronized because that record is shared state.
     */
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof TIRType))
            return false;
        TIRType other = (TIRType)obj;
        if (obj == null)
            return false;
        if (this == obj)
            return true;
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Each field matches when both sides are null or when they are equal by their own equals.
        _equals = true && (((this.launchService == null) && (other.getLaunchService() == null)) || ((this.launchService != null) && this.launchService
                .equals(other.getLaunchService())))
                && (((this.outcomeService == null) && (other.getOutcomeService() == null)) || ((this.outcomeService != null) && this.outcomeService
                        .equals(other.getOutcomeService())));
        __equalsCalc = null;
        return _equals;
    }

    private boolean __hashCodeCalc = false;

    /**
     * Returning 0 on reentry ends recursion through cyclic references.
     */
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // The hash starts at 1 and adds the hash of each non-null field. For example, both fields
        // null gives 1, and field hashes 5 and 7 give 13.
        int _hashCode = 1;
        if (getLaunchService() != null) {
            _hashCode += getLaunchService().hashCode();
        }
        if (getOutcomeService() != null) {
            _hashCode += getOutcomeService().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static TypeDesc typeDesc = new TypeDesc(TIRType.class, true);

    static {
        // Axis uses this metadata to map the bean to and from the TIR.Type XML type.
        typeDesc.setXmlType(new QName(
                "http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "TIR.Type"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("launchService");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "LaunchService"));
        elemField.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0",
                "TIRServiceLocator.Type"));
        // With minOccurs 0 the LaunchService element may be absent, and a missing element leaves
        // the field null.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("outcomeService");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "OutcomeService"));
        elemField.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0",
                "TIRServiceLocator.Type"));
        // OutcomeService follows the same rule: the element is optional and is never written as
        // nil.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
    }

    /** Return type metadata object */
    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /** Get Custom Serializer */
    public static Serializer getSerializer(String mechType, Class _javaType, QName _xmlType) {
        // mechType is not used. Every mechanism gets a bean serializer driven by typeDesc.
        return new BeanSerializer(_javaType, _xmlType, typeDesc);
    }

    /** Get Custom Deserializer */
    public static Deserializer getDeserializer(String mechType, Class _javaType, QName _xmlType) {
        return new BeanDeserializer(_javaType, _xmlType, typeDesc);
    }

}
