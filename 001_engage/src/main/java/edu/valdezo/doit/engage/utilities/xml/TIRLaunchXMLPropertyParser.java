/*
 * Maps property names for a SOAP ProxyToolLaunchRequest to XPath expressions, which the inherited
 * getProperty evaluates against the document passed to the constructor. The constructor fills the
 * inherited namespace and property maps, so lookups give useful results only after construction. A
 * name not registered here makes getProperty log an error and return null.
 */
package edu.valdezo.doit.engage.utilities.xml;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Document;

/**
 * Specialized class to parse a TIRLaunchRequest document into some properties
 * 
 */
public class TIRLaunchXMLPropertyParser extends XMLPropertyParser {

	/**
	 * Hides the base class field; the inherited getProperty still logs through XMLPropertyParser's
	 * logger, not this one.
	 */
	protected static Log log = LogFactory.getLog( TIRLaunchXMLPropertyParser.class );    
    
	// Note, you'll notice xpaths with namespace prefixes like ti:, soapenv:, etc.
	// these don't necessarily have to match the prefixes actually used in the document
	// Just use example prefixes to match up with unique namespaces (which do have to match).
	
	/**
	 * Constructor
	 * 
	 * @param doc to parse 
	 */
	public TIRLaunchXMLPropertyParser( Document doc ) {
		// The superclass keeps doc and creates the empty maps that the puts below fill.
		super( doc );
		
	    namespaceURIs.put( "soapenv", "http://schemas.xmlsoap.org/soap/envelope/" );
	    // This URI must equal the document's namespace exactly, or every ti: step matches nothing
	    // and values come back empty.
	    namespaceURIs.put( "ti", "http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0" );

	    // Ends with a slash so each entry only appends its element path, e.g. launchRole becomes
	    // soapenv:Envelope/soapenv:Body/ti:ProxyToolLaunchRequest/ti:ContextualSettings/ti:LaunchProfile/ti:Role.
	    String bodyPath = "soapenv:Envelope/soapenv:Body/ti:ProxyToolLaunchRequest/";
	    properties.put( "outcomeServiceLocation", bodyPath + "ti:CoreSettings/ti:TIR/ti:OutcomeService/ti:ServiceLocation" );
	    properties.put( "outcomeServiceProfileName", bodyPath + "ti:CoreSettings/ti:TIR/ti:OutcomeService/ti:ServiceProfileName" );
	    
	    properties.put( "launchIdentifier", bodyPath + "ti:ContextualSettings/ti:LaunchProfile/ti:LaunchIdentifier" );
	    properties.put( "launchRole", bodyPath + "ti:ContextualSettings/ti:LaunchProfile/ti:Role" );
	    properties.put( "launchType", bodyPath + "ti:ContextualSettings/ti:LaunchProfile/ti:LaunchType" );

	    // The paths start without a leading slash, so they are evaluated relative to the document
	    // node.
	    properties.put( "dcSourcedIdsource", bodyPath + "ti:ContextualSettings/ti:DeliveryContextProfile/ti:IMSSourcedid/ti:SourceName" );
	    properties.put( "dcSourcedIdid", bodyPath + "ti:ContextualSettings/ti:DeliveryContextProfile/ti:IMSSourcedid/ti:SourceID" );
	    properties.put( "dcName", bodyPath + "ti:ContextualSettings/ti:DeliveryContextProfile/ti:Name" );
	    properties.put( "dcContextDescription", bodyPath + "ti:ContextualSettings/ti:DeliveryContextProfile/ti:ContextDescription" );
	    properties.put( "dcAncillary", bodyPath + "ti:ContextualSettings/ti:DeliveryContextProfile/ti:Ancillary" );

	    properties.put( "userSourcedIdsource", bodyPath + "ti:ContextualSettings/ti:UserProfile/ti:IMSSourcedid/ti:SourceName" );
	    properties.put( "userSourcedIdid", bodyPath + "ti:ContextualSettings/ti:UserProfile/ti:IMSSourcedid/ti:SourceID" );
	    properties.put( "userId", bodyPath + "ti:ContextualSettings/ti:UserProfile/ti:Userid" );
	    properties.put( "userFirstName", bodyPath + "ti:ContextualSettings/ti:UserProfile/ti:FirstName" );
	    properties.put( "userLastName", bodyPath + "ti:ContextualSettings/ti:UserProfile/ti:LastName" );
	    properties.put( "userAncillary", bodyPath + "ti:ContextualSettings/ti:UserProfile/ti:Ancillary" );

	    // Header fields sit under soapenv:Header rather than the body, so they need their own
	    // prefix.
	    String headerPath = "soapenv:Envelope/soapenv:Header/ti:imsx_syncRequestHeaderInfo/";
	    properties.put( "messageId", headerPath + "ti:imsx_messageIdentifier" );
	    properties.put( "MAC", headerPath + "ti:SecurityProfile/ti:MAC" );
	}
}
