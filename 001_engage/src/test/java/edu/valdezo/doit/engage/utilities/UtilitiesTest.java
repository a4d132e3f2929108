/*
 * Covers the security and XML helpers: MAC generation and verification with generated keys,
 * escaping and unescaping of the five XML reserved characters, and the launch and outcome property
 * parsers reading SOAP envelopes. The parsers are given envelopes built from one template, which
 * fills in the service namespace and the body.
 */
package edu.valdezo.doit.engage.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.junit.Test;

import edu.valdezo.doit.engage.utilities.security.MACUtilities;
import edu.valdezo.doit.engage.utilities.security.MACUtilitiesException;
import edu.valdezo.doit.engage.utilities.xml.TIRLaunchXMLPropertyParser;
import edu.valdezo.doit.engage.utilities.xml.TIROutcomeXMLPropertyParser;
import edu.valdezo.doit.engage.utilities.xml.XMLUtilities;

public class UtilitiesTest {

	@Test
	public void macSignsAndVerifies() throws Exception {
		String key = MACUtilities.generateBase64EncodedSecretKey();
		String mac = MACUtilities.generateBase64EncodedMAC("1234", key);
		// Verification recomputes the MAC for the message and key; changing one digit of the
		// message must make it fail.
		assertTrue(MACUtilities.verifyMACforMessageAndKey(mac, "1234", key));
		assertFalse(MACUtilities.verifyMACforMessageAndKey(mac, "1235", key));
		// A null MAC yields false rather than an exception.
		assertFalse(MACUtilities.verifyMACforMessageAndKey(null, "1234", key));
		// A freshly generated key must not verify a MAC made with another key.
		assertFalse(MACUtilities.verifyMACforMessageAndKey(mac, "1234", MACUtilities.generateBase64EncodedSecretKey()));
		// a key with line breaks, as older encoders wrote it, still reads
		assertEquals(mac, MACUtilities.generateBase64EncodedMAC("1234", key.substring(0, 20) + "\n" + key.substring(20)));
		// Both an empty key and a malformed Base64 key must raise MACUtilitiesException rather
		// than produce a MAC.
		for (String bad : new String[] { "", "a=b=" }) {
			try {
				MACUtilities.generateBase64EncodedMAC("1234", bad);
				fail(bad);
			} catch (MACUtilitiesException e) {
			}
		}
	}

	@Test
	public void xmlEscapeRoundTrips() {
		String text = "a<b>&\"c\" 'd'";
		// Each of the five characters < > & " ' maps to its named entity.
		assertEquals("a&lt;b&gt;&amp;&quot;c&quot; &apos;d&apos;", XMLUtilities.escapeXmlReservedCharacters(text));
		assertEquals(text, XMLUtilities.unescapeXmlReservedCharacters(XMLUtilities.escapeXmlReservedCharacters(text)));
		// Unescaping leaves an unknown entity such as &nbsp; and a bare ampersand unchanged.
		assertEquals("x&nbsp;y &z", XMLUtilities.unescapeXmlReservedCharacters("x&nbsp;y &z"));
	}

	/**
	 * The first placeholder takes the service namespace bound to the ti prefix, and the second
	 * takes the body. The header always carries message identifier 42 and MAC "mac=".
	 */
	private static final String ENVELOPE = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
			+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:ti=\"%s\"><soapenv:Header>"
			+ "<ti:imsx_syncRequestHeaderInfo><ti:imsx_messageIdentifier>42</ti:imsx_messageIdentifier>"
			+ "<ti:SecurityProfile><ti:MAC>mac=</ti:MAC></ti:SecurityProfile></ti:imsx_syncRequestHeaderInfo>"
			+ "</soapenv:Header><soapenv:Body>%s</soapenv:Body></soapenv:Envelope>";

	private static final String LAUNCH = "http://www.imsglobal.org/services/ti/wsdl/sync/TIRLaunchService_v1p0";

	private static final String OUTCOME = "http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0";

	/**
	 * Parses the filled template into a dom4j Document for the parsers.
	 */
	private static Document envelope(String ns, String body) throws Exception {
		return DocumentHelper.parseText(String.format(ENVELOPE, ns, body));
	}

	@Test
	public void launchAndOutcomeParsersReadTheirDocuments() throws Exception {
		// The body nests an OutcomeService locator under CoreSettings, and a user and a delivery
		// context under ContextualSettings, each with its own IMSSourcedid.
		TIRLaunchXMLPropertyParser launch = new TIRLaunchXMLPropertyParser(envelope(LAUNCH, "<ti:ProxyToolLaunchRequest>"
				+ "<ti:CoreSettings><ti:TIR><ti:OutcomeService><ti:ServiceLocation>http://tir/outcome</ti:ServiceLocation>"
				+ "<ti:ServiceProfileName>SimpleOutcomeProfile</ti:ServiceProfileName></ti:OutcomeService></ti:TIR></ti:CoreSettings>"
				+ "<ti:ContextualSettings><ti:UserProfile><ti:IMSSourcedid><ti:SourceName>lms</ti:SourceName></ti:IMSSourcedid>"
				+ "<ti:FirstName>Ada</ti:FirstName></ti:UserProfile><ti:DeliveryContextProfile><ti:IMSSourcedid>"
				+ "<ti:SourceName>course</ti:SourceName></ti:IMSSourcedid></ti:DeliveryContextProfile></ti:ContextualSettings>"
				+ "</ti:ProxyToolLaunchRequest>"));
		assertEquals("http://tir/outcome", launch.getProperty("outcomeServiceLocation"));
		assertEquals("SimpleOutcomeProfile", launch.getProperty("outcomeServiceProfileName"));
		assertEquals("Ada", launch.getProperty("userFirstName"));
		// The two SourceName values sit in different branches, and the parser keeps them apart as
		// userSourcedIdsource and dcSourcedIdsource.
		assertEquals("lms", launch.getProperty("userSourcedIdsource"));
		assertEquals("course", launch.getProperty("dcSourcedIdsource"));
		// messageId and MAC come from the header, not the body.
		assertEquals("42", launch.getProperty("messageId"));
		assertEquals("mac=", launch.getProperty("MAC"));
		// An unknown property name yields null.
		assertEquals(null, launch.getProperty("noSuchProperty"));

		TIROutcomeXMLPropertyParser outcome = new TIROutcomeXMLPropertyParser(envelope(OUTCOME, "<ti:OutcomeMessageRequest>"
				+ "<ti:OutcomeProfile xsi:type=\"ti:MinimalOutcomeProfile.Type\"/></ti:OutcomeMessageRequest>"));
		// The xsi:type attribute value is returned as written, prefix included.
		assertEquals("ti:MinimalOutcomeProfile.Type", outcome.getProperty("outcomeProfileType"));
		assertEquals("42", outcome.getProperty("messageId"));

		// each parser reads only its own namespace
		assertEquals("", new TIROutcomeXMLPropertyParser(envelope(LAUNCH, "")).getProperty("messageId"));
		assertEquals("", new TIRLaunchXMLPropertyParser(envelope(OUTCOME, "")).getProperty("MAC"));
	}
}
