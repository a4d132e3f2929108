/*
 * Carries four launch-time profiles as an Apache Axis bean mapped to the ContextualSettings.Type
 * element of the TI launch service schema. A static TypeDesc, filled once in the static block,
 * binds each property to its XML element and type, and getSerializer and getDeserializer hand that
 * same descriptor to Axis bean serializers. equals and hashCode compare and combine the four
 * properties, with per-instance guard fields that end a call which comes back to this object
 * during the same comparison instead of recursing. Both methods are synchronized, so the guards
 * serve one thread at a time per instance.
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
 * ContextualSettingsType.java
 * 
 * This type holds the launch, delivery context, ACCLIP and user
 * profiles of a TI launch.
 *
 */
public class ContextualSettingsType  implements Serializable {
    /**
     * The only element here not given minOccurs 0 in the type descriptor.
     */
    private edu.valdezo.doit.engage.ctdemo.service.LaunchProfileType launchProfile;

    /**
     * Marked minOccurs 0 below, so this may stay null when the element is absent; the same holds
     * for acclipProfile and userProfile.
     */
    private edu.valdezo.doit.engage.ctdemo.service.DeliveryContextProfileType deliveryContextProfile;

    private edu.valdezo.doit.engage.ctdemo.service.AcclipProfileType acclipProfile;

    private edu.valdezo.doit.engage.ctdemo.service.UserProfileType userProfile;

    /**
     * Holds the object being compared while equals runs and is null otherwise. If a nested equals
     * comes back to this instance, as in a cyclic object graph, it answers by identity against
     * this mark instead of recursing without end.
     */
    private Object __equalsCalc = null;
    /**
     * True only while hashCode is running; a nested call during that time returns 0 instead of
     * recursing.
     */
    private boolean __hashCodeCalc = false;

    /**
     * One descriptor is shared by every instance and by both serializer factories; the static
     * block below must finish filling it before Axis reads it.
     */
    private static TypeDesc typeDesc =
        new TypeDesc(ContextualSettingsType.class, true);

    static {
        // Every QName in this block uses the same TIRLaunchService_v1p0 namespace; each element
        // name is its property name with a capital first letter, and each XML type adds a .Type
        // suffix.
        typeDesc.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "ContextualSettings.Type"));
        ElementDesc elemField = new ElementDesc();
        // The field name has to match the bean property (getLaunchProfile and setLaunchProfile),
        // since that is how Axis reaches the value.
        elemField.setFieldName("launchProfile");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "LaunchProfile"));
        elemField.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "LaunchProfile.Type"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("deliveryContextProfile");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "DeliveryContextProfile"));
        elemField.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "DeliveryContextProfile.Type"));
        // minOccurs 0 lets the DeliveryContextProfile element be absent from the XML.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("acclipProfile");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "AcclipProfile"));
        elemField.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "AcclipProfile.Type"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("userProfile");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "UserProfile"));
        elemField.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "UserProfile.Type"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
    }

    public ContextualSettingsType() {
    }

    /**
     * Sets all four profiles at once without checks, so any of them may be null.
     */
    public ContextualSettingsType(
           edu.valdezo.doit.engage.ctdemo.service.LaunchProfileType launchProfile,
           edu.valdezo.doit.engage.ctdemo.service.DeliveryContextProfileType deliveryContextProfile,
           edu.valdezo.doit.engage.ctdemo.service.AcclipProfileType acclipProfile,
           edu.valdezo.doit.engage.ctdemo.service.UserProfileType userProfile) {
           this.launchProfile = launchProfile;
           this.deliveryContextProfile = deliveryContextProfile;
           this.acclipProfile = acclipProfile;
           this.userProfile = userProfile;
    }


    /**
     * Gets the launchProfile value for this ContextualSettingsType.
     * 
     * @return launchProfile
     */
    public edu.valdezo.doit.engage.ctdemo.service.LaunchProfileType getLaunchProfile() {
        return launchProfile;
    }


    /**
     * Sets the launchProfile value for this ContextualSettingsType.
     * 
     * @param launchProfile
     */
    public void setLaunchProfile(edu.valdezo.doit.engage.ctdemo.service.LaunchProfileType launchProfile) {
        this.launchProfile = launchProfile;
    }


    /**
     * Gets the deliveryContextProfile value for this ContextualSettingsType.
     * 
     * @return deliveryContextProfile
     */
    public edu.valdezo.doit.engage.ctdemo.service.DeliveryContextProfileType getDeliveryContextProfile() {
        return deliveryContextProfile;
    }


    /**
     * Sets the deliveryContextProfile value for this ContextualSettingsType.
     * 
     * @param deliveryContextProfile
     */
    public void setDeliveryContextProfile(edu.valdezo.doit.engage.ctdemo.service.DeliveryContextProfileType deliveryContextProfile) {
        this.deliveryContextProfile = deliveryContextProfile;
    }


    /**
     * Gets the acclipProfile value for this ContextualSettingsType.
     * 
     * @return acclipProfile
     */
    public edu.valdezo.doit.engage.ctdemo.service.AcclipProfileType getAcclipProfile() {
        return acclipProfile;
    }


    /**
     * Sets the acclipProfile value for this ContextualSettingsType.
     * 
     * @param acclipProfile
     */
    public void setAcclipProfile(edu.valdezo.doit.engage.ctdemo.service.AcclipProfileType acclipProfile) {
        this.acclipProfile = acclipProfile;
    }


    /**
     * Gets the userProfile value for this ContextualSettingsType.
     * 
     * @return userProfile
     */
    public edu.valdezo.doit.engage.ctdemo.service.UserProfileType getUserProfile() {
        return userProfile;
    }


    /**
     * Sets the userProfile value for this ContextualSettingsType.
     * 
     * @param userProfile
     */
    public void setUserProfile(edu.valdezo.doit.engage.ctdemo.service.UserProfileType userProfile) {
        this.userProfile = userProfile;
    }

    /**
     * Two instances are equal when each of the four property pairs is either both null or equal by
     * this side's equals; for example, both acclipProfile null and the other three pairs equal
     * gives true.
     */
    public synchronized boolean equals(Object obj) {
        if (!(obj instanceof ContextualSettingsType)) return false;
        ContextualSettingsType other = (ContextualSettingsType) obj;
        if (obj == null) return false;
        // An object compared with itself is equal without any field checks.
        if (this == obj) return true;
        // Reached only from a nested call on this instance during a comparison, where the result
        // is whether the same object is being compared again.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        // The mark is set before any field equals runs, because those calls are what may lead back
        // here.
        __equalsCalc = obj;
        boolean _equals;
        _equals = true && 
            ((this.launchProfile==null && other.getLaunchProfile()==null) || 
             (this.launchProfile!=null &&
              this.launchProfile.equals(other.getLaunchProfile()))) &&
            ((this.deliveryContextProfile==null && other.getDeliveryContextProfile()==null) || 
             (this.deliveryContextProfile!=null &&
              this.deliveryContextProfile.equals(other.getDeliveryContextProfile()))) &&
            ((this.acclipProfile==null && other.getAcclipProfile()==null) || 
             (this.acclipProfile!=null &&
              this.acclipProfile.equals(other.getAcclipProfile()))) &&
            ((this.userProfile==null && other.getUserProfile()==null) || 
             (this.userProfile!=null &&
              this.userProfile.equals(other.getUserProfile())));
        // Clearing the mark lets the next top-level call compare fields normally.
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Adds the hash of each non-null property to a start value of 1, so equal instances give equal
     * hashes; with all four null the result is 1, and with only a launch profile whose hash is 7
     * it is 8.
     */
    public synchronized int hashCode() {
        // A nested call during the sum contributes 0 instead of recursing.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        int _hashCode = 1;
        if (getLaunchProfile() != null) {
            _hashCode += getLaunchProfile().hashCode();
        }
        if (getDeliveryContextProfile() != null) {
            _hashCode += getDeliveryContextProfile().hashCode();
        }
        if (getAcclipProfile() != null) {
            _hashCode += getAcclipProfile().hashCode();
        }
        if (getUserProfile() != null) {
            _hashCode += getUserProfile().hashCode();
        }
        // Cleared so the next call computes the sum again.
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    public static TypeDesc getTypeDesc() {
        // Returns the shared static descriptor, not a copy, so changes to it affect every later
        // serializer and deserializer.
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static Serializer getSerializer(
           String mechType, 
           Class _javaType,
           QName _xmlType) {
        // mechType is not used; each call builds a new BeanSerializer from the given Java and XML
        // types plus the shared typeDesc.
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
        // Same as getSerializer but for reading XML: a new BeanDeserializer from the given types
        // and the shared typeDesc, with mechType unused.
        return 
          new BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }
}
