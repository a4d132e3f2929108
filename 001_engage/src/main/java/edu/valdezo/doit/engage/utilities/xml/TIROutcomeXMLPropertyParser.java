package edu.valdezo.doit.engage.utilities.xml;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Document;

/**
 * Specialized class to parse a TIROutcomeRequest document into some properties
 * 
 */
public class TIROutcomeXMLPropertyParser extends XMLPropertyParser {

	protected static Log log = LogFactory.getLog( TIROutcomeXMLPropertyParser.class );    
    
	// Note, you'll notice xpaths with namespace prefixes like ti:, soapenv:, etc.
	// these don't necessarily have to match the prefixes actually used in the document
	// Just use example prefixes to match up with unique namespaces (which do have to match).
	
	/**
	 * Constructor
	 * 
	 * @param doc to parse 
	 */
	public TIROutcomeXMLPropertyParser( Document doc ) {
		super( doc );
		
	    namespaceURIs.put( "soapenv", "http://schemas.xmlsoap.org/soap/envelope/" );
	    // This URI is the outcome service's namespace, so launch paths never match an outcome
	    // document, and the reverse.
	    namespaceURIs.put( "ti", "http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0" );
	    // xsi is bound only for the @xsi:type attribute step below.
	    namespaceURIs.put( "xsi", "http://www.w3.org/2001/XMLSchema-instance" );

	    String bodyPath = "soapenv:Envelope/soapenv:Body/ti:OutcomeMessageRequest/";
	    // Reads the type attribute of OutcomeProfile, not element text.
	    properties.put( "outcomeProfileType", bodyPath + "ti:OutcomeProfile/@xsi:type" );
	    
	    String headerPath = "soapenv:Envelope/soapenv:Header/ti:imsx_syncRequestHeaderInfo/";
	    properties.put( "messageId", headerPath + "ti:imsx_messageIdentifier" );
	    properties.put( "MAC", headerPath + "ti:SecurityProfile/ti:MAC" );
	}
}
