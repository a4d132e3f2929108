/*
 * Holds one outcome report as a JavaBean that Apache Axis converts to and from the
 * SimpleOutcomeProfile.Type element of the outcome service namespace: a launch profile, a user
 * profile, an optional delivery context and a grade. The static block builds a single TypeDesc
 * when the class loads. It maps each bean property to its XML element name and schema type.
 * getSerializer and getDeserializer pass that same descriptor to Axis's bean serializer and
 * deserializer, so the property names in the block must keep matching the getters and setters.
 * Because it extends OutcomeProfileType, an instance can be used wherever that base type is
 * declared.
 */
package edu.valdezo.doit.engage.ctdemo.outcomeClient;


import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.encoding.ser.BeanDeserializer;
import org.apache.axis.encoding.ser.BeanSerializer;

/**
 * Bean for SimpleOutcomeProfile.Type. The grade with the launch, the learner and the delivery context.
 */
public class SimpleOutcomeProfileType extends OutcomeProfileType {
    private LaunchProfileType launchProfile;

    private SimpleUserProfileType userProfile;

    private DeliveryContextProfileType deliveryContextProfile;

    /**
     * The grade is kept and sent as plain text (xsd:string); nothing here parses it or checks its
     * range, so any string, including an empty one, goes out as given.
     */
    private String grade;

    public SimpleOutcomeProfileType() {
    }

    /**
     * Stores the four references as passed, without copying or checking them, so nulls are
     * accepted here and only matter once the bean is serialized.
     */
    public SimpleOutcomeProfileType(LaunchProfileType launchProfile, SimpleUserProfileType userProfile, DeliveryContextProfileType deliveryContextProfile, String grade) {
        this.launchProfile = launchProfile;
        this.userProfile = userProfile;
        this.deliveryContextProfile = deliveryContextProfile;
        this.grade = grade;
    }

    public LaunchProfileType getLaunchProfile() {
        return launchProfile;
    }

    public void setLaunchProfile(LaunchProfileType launchProfile) {
        this.launchProfile = launchProfile;
    }

    public SimpleUserProfileType getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(SimpleUserProfileType userProfile) {
        this.userProfile = userProfile;
    }

    public DeliveryContextProfileType getDeliveryContextProfile() {
        return deliveryContextProfile;
    }

    public void setDeliveryContextProfile(DeliveryContextProfileType deliveryContextProfile) {
        this.deliveryContextProfile = deliveryContextProfile;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    // Type metadata
    private static TypeDesc typeDesc = new TypeDesc(SimpleOutcomeProfileType.class, true);

    static {
        // The QName ties this bean to the outcome service namespace, not the launch service
        // namespace used by the beans in the service package, so same-named types from the two
        // packages are not interchangeable on the wire.
        typeDesc.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "SimpleOutcomeProfile.Type"));
        // One ElementDesc variable is reused: each block fills it in and registers it with
        // addFieldDesc, then a fresh one is created before the next property is set up.
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("launchProfile");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "LaunchProfile"));
        elemField.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "LaunchProfile.Type"));
        // Not nillable: a null launch profile is not meant to be written as an xsi:nil element.
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("userProfile");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "UserProfile"));
        elemField.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "SimpleUserProfile.Type"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("deliveryContextProfile");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "DeliveryContextProfile"));
        elemField.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "DeliveryContextProfile.Type"));
        // DeliveryContextProfile is the only element in this type with minOccurs 0; the other
        // three keep the descriptor's default minimum and so count as required.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("grade");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "Grade"));
        // Grade is typed against the XML Schema namespace rather than the service namespace, so it
        // travels as a simple string element.
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
    }

    /** Return type metadata object */
    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /** Get Custom Serializer */
    public static Serializer getSerializer(String mechType, Class _javaType, QName _xmlType) {
        // mechType is ignored; every call builds a new serializer, but all of them share the one
        // static typeDesc, so changes to that descriptor affect every call.
        return new BeanSerializer(_javaType, _xmlType, typeDesc);
    }

    /** Get Custom Deserializer */
    public static Deserializer getDeserializer(String mechType, Class _javaType, QName _xmlType) {
        return new BeanDeserializer(_javaType, _xmlType, typeDesc);
    }
}
