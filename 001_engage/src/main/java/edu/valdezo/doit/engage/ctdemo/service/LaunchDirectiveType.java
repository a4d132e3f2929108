/*
 * Holds the instruction a launch response carries about what happens next, either a text to
 * display or a location to redirect to, as a bean mapped to LaunchDirective.Type in the launch
 * service namespace. The static TypeDesc registers both string properties as optional elements.
 * Nothing in the class requires that exactly one of the two be set: both, one or neither may be
 * present.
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
 * Bean for LaunchDirective.Type. What the TIR does next: show a message or redirect the learner.
 */
public class LaunchDirectiveType implements Serializable {
    /**
     * Both directive fields are plain strings; this class does not interpret or validate their
     * contents.
     */
    private String displayResponseAction;

    private String performRedirectAction;

    public LaunchDirectiveType() {
    }

    /**
     * Takes both values as given, so a caller can set both a display action and a redirect action
     * at once; choosing between them is left to whoever reads the bean.
     */
    public LaunchDirectiveType(String displayResponseAction, String performRedirectAction) {
        this.displayResponseAction = displayResponseAction;
        this.performRedirectAction = performRedirectAction;
    }

    public String getDisplayResponseAction() {
        return displayResponseAction;
    }

    public void setDisplayResponseAction(String displayResponseAction) {
        this.displayResponseAction = displayResponseAction;
    }

    public String getPerformRedirectAction() {
        return performRedirectAction;
    }

    public void setPerformRedirectAction(String performRedirectAction) {
        this.performRedirectAction = performRedirectAction;
    }

    // Type metadata
    private static TypeDesc typeDesc = new TypeDesc(LaunchDirectiveType.class, true);

    static {
        typeDesc.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "LaunchDirective.Type"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("displayResponseAction");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "DisplayResponseAction"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        // minOccurs 0: a directive without a display action simply lacks this element.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("performRedirectAction");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "PerformRedirectAction"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        // The redirect action is optional too, so an empty directive with neither element is valid
        // for this descriptor.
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
        // mechType is unused; the serializer is made for the requested Java and XML types with
        // this class's descriptor.
        return new BeanSerializer(_javaType, _xmlType, typeDesc);
    }

    /** Get Custom Deserializer */
    public static Deserializer getDeserializer(String mechType, Class _javaType, QName _xmlType) {
        return new BeanDeserializer(_javaType, _xmlType, typeDesc);
    }
}
