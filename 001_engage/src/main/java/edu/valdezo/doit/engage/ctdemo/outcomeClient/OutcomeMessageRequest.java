/*
 * Wraps one outcome profile as the body of an outcome request, mapped by Axis to the element type
 * >OutcomeMessageRequest. The property is declared as the base OutcomeProfileType, so a
 * MinimalOutcomeProfileType can be placed in it, while the element description names only the base
 * XML type.
 */
package edu.valdezo.doit.engage.ctdemo.outcomeClient;

import java.io.Serializable;

import javax.xml.namespace.QName;

import org.apache.axis.description.ElementDesc;
import org.apache.axis.description.TypeDesc;
import org.apache.axis.encoding.Deserializer;
import org.apache.axis.encoding.Serializer;
import org.apache.axis.encoding.ser.BeanDeserializer;
import org.apache.axis.encoding.ser.BeanSerializer;

/**
 * Bean for >OutcomeMessageRequest. The outcome sent to the TIR.
 */
public class OutcomeMessageRequest implements Serializable {
    private OutcomeProfileType outcomeProfile;

    public OutcomeMessageRequest() {
    }

    /**
     * The profile given here is the only content of the request.
     */
    public OutcomeMessageRequest(OutcomeProfileType outcomeProfile) {
        this.outcomeProfile = outcomeProfile;
    }

    public OutcomeProfileType getOutcomeProfile() {
        return outcomeProfile;
    }

    public void setOutcomeProfile(OutcomeProfileType outcomeProfile) {
        this.outcomeProfile = outcomeProfile;
    }

    // Type metadata
    private static TypeDesc typeDesc = new TypeDesc(OutcomeMessageRequest.class, true);

    static {
        typeDesc.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", ">OutcomeMessageRequest"));
        ElementDesc elemField = new ElementDesc();
        elemField.setFieldName("outcomeProfile");
        elemField.setXmlName(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "OutcomeProfile"));
        elemField.setXmlType(new QName("http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0", "OutcomeProfile.Type"));
        // No minimum is set, so OutcomeProfile is required and not nillable: a request without a
        // profile does not match this description.
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
    }

    /** Return type metadata object */
    public static TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /** Get Custom Serializer */
    public static Serializer getSerializer(String mechType, Class _javaType, QName _xmlType) {
        // mechType is unused, and the serializer writes the single OutcomeProfile element through
        // typeDesc.
        return new BeanSerializer(_javaType, _xmlType, typeDesc);
    }

    /** Get Custom Deserializer */
    public static Deserializer getDeserializer(String mechType, Class _javaType, QName _xmlType) {
        return new BeanDeserializer(_javaType, _xmlType, typeDesc);
    }
}
