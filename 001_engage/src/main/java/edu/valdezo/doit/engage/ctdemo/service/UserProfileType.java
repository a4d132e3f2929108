/*
 * Carries the launching user's identity: a nested SourcedidType and four strings, each optional in
 * the XML. The static TypeDesc lists the elements in the order IMSSourcedid, Userid, FirstName,
 * LastName and Ancillary, and that list is what BeanSerializer follows when it writes them. The
 * IMSSourcedid element is typed by SourcedidType's XML type, so the nested bean is handled with
 * that class's own metadata. This requires SourcedidType to be among the beans the stub registers.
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
 * Bean for UserProfile.Type. The learner who launched the tool.
 */
public class UserProfileType implements Serializable {
    /**
     * The uppercase field name matches the bean property that getIMSSourcedid yields: JavaBeans
     * introspection keeps "IMSSourcedid" unchanged because its first two letters are capitals. The
     * ElementDesc field name must stay "IMSSourcedid" to match that property.
     */
    private SourcedidType IMSSourcedid;

    /**
     * The accessor getUserid yields the property "userid", matching the ElementDesc field name
     * below.
     */
    private String userid;

    private String firstName;

    private String lastName;

    /**
     * Written as an Ancillary element in the same namespace as ToolSettingsType's, but as a
     * separate field of this bean.
     */
    private String ancillary;

    public UserProfileType() {
    }

    /**
     * The arguments follow the same order as the XML elements declared in the static block.
     */
    public UserProfileType(SourcedidType IMSSourcedid, String userid, String firstName, String lastName, String ancillary) {
        this.IMSSourcedid = IMSSourcedid;
        this.userid = userid;
        this.firstName = firstName;
        this.lastName = lastName;
        this.ancillary = ancillary;
    }

    public SourcedidType getIMSSourcedid() {
        return IMSSourcedid;
    }

    public void setIMSSourcedid(SourcedidType IMSSourcedid) {
        this.IMSSourcedid = IMSSourcedid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAncillary() {
        return ancillary;
    }

    public void setAncillary(String ancillary) {
        this.ancillary = ancillary;
    }

    // Type metadata
    private static TypeDesc typeDesc = new TypeDesc(UserProfileType.class, true);

    static {
        typeDesc.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "UserProfile.Type"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("IMSSourcedid");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "IMSSourcedid"));
        // This is the only field here not typed as xsd:string; it points to SourcedidType's XML
        // type, which must equal the name set in that class.
        elemField.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "IMSSourcedid.Type"));
        // Every field of this bean is given minimum zero, so each element may be absent from the
        // XML and its field null.
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("userid");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "Userid"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("firstName");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "FirstName"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("lastName");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "LastName"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setMinOccurs(0);
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new ElementDesc();
        elemField.setFieldName("ancillary");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0", "Ancillary"));
        elemField.setXmlType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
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
        // mechType is ignored; the nested IMSSourcedid value is written through the SourcedidType
        // mapping registered on the Call.
        return new BeanSerializer(_javaType, _xmlType, typeDesc);
    }

    /** Get Custom Deserializer */
    public static Deserializer getDeserializer(String mechType, Class _javaType, QName _xmlType) {
        return new BeanDeserializer(_javaType, _xmlType, typeDesc);
    }
}
