/*
 * Handles a proxy tool launch call. It re-reads the current SOAP envelope into a dom4j document
 * and pulls the message id and optional MAC out of it. It checks the MAC against the configured
 * shared secret and stores the document in an application-wide session map under a fresh token. It
 * then builds a redirect launch directive from the ancillary tool settings. The outcome goes out
 * twice: the response holder carries a launch directive, either a redirect URL or error text, and
 * the header holder carries a status info. Exceptions raised while processing become a failure
 * status instead of reaching the caller.
 */
package edu.valdezo.doit.engage.ctdemo.service;

import edu.valdezo.doit.engage.ctdemo.data.SessionBean;
import edu.valdezo.doit.engage.ctdemo.data.Sessions;
import edu.valdezo.doit.engage.ctdemo.service.holders.Imsx_ResponseHeaderInfoTypeHolder;
import edu.valdezo.doit.engage.ctdemo.service.holders.ProxyToolLaunchResponseHolder;
import edu.valdezo.doit.engage.utilities.security.MACUtilities;
import edu.valdezo.doit.engage.utilities.security.MACUtilitiesException;
import edu.valdezo.doit.engage.utilities.token.TokenUtility;
import edu.valdezo.doit.engage.utilities.xml.TIRLaunchXMLPropertyParser;
import edu.valdezo.doit.engage.utilities.xml.XMLUtilities;

import java.io.StringReader;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;

import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.message.SOAPEnvelope;
import org.apache.axis.transport.http.HTTPConstants;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.XPath;
import org.dom4j.io.SAXReader;

public class TIRLaunchServiceSyncSoapBindingImpl implements TIRLaunchServiceSyncPortType {
	protected static Log log = LogFactory.getLog(TIRLaunchServiceSyncSoapBindingImpl.class);

	public void proxyToolLaunch(ProxyToolLaunchRequest parameters, Imsx_RequestHeaderInfoType headerInfoParameters,
			ProxyToolLaunchResponseHolder response, Imsx_ResponseHeaderInfoTypeHolder headerInfoResponse)
			throws RemoteException {
		response.value = new ProxyToolLaunchResponse();
		headerInfoResponse.value = new Imsx_ResponseHeaderInfoType();
		Date now = new Date();
		// The response message id is the current time in milliseconds as a decimal string, so a
		// time of 42 ms becomes "42". It is also the value signed for the response MAC.
		String messageId = Long.toString(now.getTime());

		headerInfoResponse.value.setImsx_messageIdentifier(messageId);
		log.debug("Entering service call");
		// This placeholder stays if a failure happens before the message id is parsed, so error
		// statuses still name a message.
		String messageIdentifier = "badMessageIdentifier";
		Imsx_StatusInfoType statusInfo = null;
		// setMac and sharedSecret carry the MAC outcome past the try block; the response is signed
		// only when an incoming MAC was present and verified.
		boolean setMac = false;
		String sharedSecret = null;

		try {
			MessageContext messageContext = MessageContext.getCurrentContext();
			Message message = messageContext.getCurrentMessage();
			SOAPEnvelope soapEnvelope = message.getSOAPEnvelope();
			soapEnvelope.cloneNode(true);
			SAXReader reader = new SAXReader();
			// Parses the envelope's string form with dom4j, so the property parser and the stored
			// session both work on a plain XML document.
			Document soapDoc = reader.read(new StringReader(soapEnvelope.toString()));

			// The servlet and its context come from Axis's HTTP transport; the baseUrl and
			// sharedSecret init parameters are read from that context.
			HttpServlet servlet = (HttpServlet) messageContext.getProperty(HTTPConstants.MC_HTTP_SERVLET);
			ServletContext servletContext = servlet.getServletContext();
			String baseUrl = servletContext.getInitParameter("baseUrl");

			log.debug("baseUrl = " + baseUrl);

			TIRLaunchXMLPropertyParser propParser = new TIRLaunchXMLPropertyParser(soapDoc);

			messageIdentifier = propParser.getProperty("messageId");
			// Starts as success; each later check may overwrite it, and the last value assigned is
			// the one put into the header.
			statusInfo = createStatusInfoType(Imsx_CodeMajorType.fromValue("success"), "", messageIdentifier,
					Imsx_SeverityType.fromValue("status"));

			// verify the MAC (if sent) against the shared secret => corresponds to
			// imsx "SharedSecretSecurityProfileType"
			boolean macOK = true;
			String MAC = propParser.getProperty("MAC");

			// With no MAC element the message is accepted unsigned, macOK stays true and the
			// response is not signed.
			if (MAC != null) {
				sharedSecret = servletContext.getInitParameter("sharedSecret");

				if (!MACUtilities.verifyMACforMessageAndKey(MAC, messageIdentifier, sharedSecret)) {
					statusInfo = createStatusInfoType(Imsx_CodeMajorType.fromValue("failure"), "Invalid MAC",
							messageIdentifier, Imsx_SeverityType.fromValue("error"));
					setLaunchDirective("Invalid MAC", "", response.value);
					// Clearing macOK skips the ancillary checks below, so the Invalid MAC
					// directive stays in place; the session is still created.
					macOK = false;
					log.info("MAC failure for MAC = " + MAC + " and messageId = " + messageIdentifier);
				} else {
					setMac = true;
				}
			}

			// generate a session id for the request and store the SOAP document under it
			HttpServletRequest request = (HttpServletRequest) messageContext
					.getProperty(HTTPConstants.MC_HTTP_SERVLETREQUEST);
			TokenUtility tokenUtility = TokenUtility.getInstance();
			// The token becomes both the session key and the sessionId query value in the redirect
			// URL.
			String sessionId = tokenUtility.generateToken(request);
			SessionBean sessionBean = new SessionBean();

			sessionBean.setSoapDoc(soapDoc);
			sessionBean.setId(sessionId);

			Sessions sessions = (Sessions) servletContext.getAttribute("sessions");

			// The session map lives in the servlet-context attribute "sessions" and is created on
			// first use; the map is stored back on every call.
			if (sessions == null) {
				sessions = new Sessions();
			}

			sessions.putSession(sessionId, sessionBean);
			servletContext.setAttribute("sessions", sessions);
			log.debug("Set sessions to application scope under sessions");
			log.info("Session count = " + sessions.getSize());

			if (macOK) {
				// Null tool settings, null ancillary text and empty ancillary text all count as
				// missing data.
				if ((parameters.getToolSettings() == null) || (parameters.getToolSettings().getAncillary() == null)
						|| "".equals(parameters.getToolSettings().getAncillary())) {
					statusInfo = createStatusInfoType(Imsx_CodeMajorType.fromValue("failure"),
							"Missing ToolSettings/Ancillary data", messageIdentifier,
							Imsx_SeverityType.fromValue("error"));
					setLaunchDirective("Missing ToolSettings/Ancillary data", "", response.value);
				} else {
					String toolAncillary = parameters.getToolSettings().getAncillary();
					SAXReader xmlReader = new SAXReader();
					// ancillary data comes from the caller, so external entities are not resolved
					xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
					xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
					HashMap namespaceURIs = new HashMap();

					// The ct prefix is bound only for the fallback XPath; the first lookup uses
					// unqualified names.
					namespaceURIs.put("ct", "http://engage.doit.valdezo.edu/schemas/ConceptTutor_v1p0");

					Document doc = xmlReader.read(new StringReader(toolAncillary));
					Element rootElement = doc.getRootElement();

					// First tries an un-namespaced document whose root is resourceIdentifier with
					// an id child. valueOf yields an empty string when nothing matches, and the
					// result is passed through XML unescaping.
					String resourceIdentifier = XMLUtilities
							.unescapeXmlReservedCharacters(rootElement.valueOf("/resourceIdentifier/id"));

					// fall back to the namespaced form of the resource identifier
					if ((resourceIdentifier == null) || "".equals(resourceIdentifier)) {
						XPath xpath = doc.createXPath("/ct:resourceIdentifier/ct:id");

						xpath.setNamespaceURIs(namespaceURIs);
						resourceIdentifier = xpath.valueOf(doc);
					}

					if ((resourceIdentifier == null) || "".equals(resourceIdentifier)) {
						statusInfo = createStatusInfoType(Imsx_CodeMajorType.fromValue("failure"),
								"Missing resourceIdentifier", messageIdentifier,
								Imsx_SeverityType.fromValue("error"));
						setLaunchDirective("Missing resource identifier", "", response.value);
					} else {
						// The redirect is plain concatenation with no separator added. A baseUrl
						// of "B/", an identifier of "lesson7" and a session of "s1" give
						// "B/lesson7?sessionId=s1", so baseUrl must supply any trailing slash.
						setLaunchDirective("", baseUrl + resourceIdentifier + "?sessionId=" + sessionId, response.value);
					}
				}
			}
		} catch (Exception ex) {
			log.error(ex.getClass().getName() + " Exception: " + ex.getMessage(), ex);
			// The failure status replaces whatever status was set before. A launch directive
			// already written, such as Invalid MAC, is left in the response.
			statusInfo = handleException(ex, messageIdentifier);
		}

		// This point is reached after normal completion or a caught exception, and statusInfo has
		// been assigned on both paths.
		headerInfoResponse.value.setImsx_statusInfo(statusInfo);

		// set imsx "SharedSecretSecurityProfileType" MAC if it was set on the
		// incoming message and a shared secret is configured
		if (setMac && (sharedSecret != null)) {
			SharedSecretSecurityProfileType securityProfile = new SharedSecretSecurityProfileType();

			try {
				// The response MAC signs the new time-based messageId, not the incoming identifier
				// that was verified. A signing failure is only logged and leaves the header
				// without a security profile.
				securityProfile.setMAC(MACUtilities.generateBase64EncodedMAC(messageId, sharedSecret));
				headerInfoResponse.value.setSecurityProfile(securityProfile);
			} catch (MACUtilitiesException ex) {
				log.error("Setting MAC in response header", ex);
			}
		}
	}

	/**
	 * Reports only the exception class name, for example "Launch failed due to
	 * java.lang.NullPointerException exception."; the exception message goes to the log only.
	 */
	private Imsx_StatusInfoType handleException(Exception ex, String messageIdentifier) {
		return createStatusInfoType(Imsx_CodeMajorType.fromValue("failure"),
				"Launch failed due to " + ex.getClass().getName() + " exception.", messageIdentifier,
				Imsx_SeverityType.fromValue("error"));
	}

	/**
	 * Builds a status with empty reference and code-minor arrays. Note that the constructor takes
	 * severity second, unlike this method's parameter order.
	 */
	private Imsx_StatusInfoType createStatusInfoType(Imsx_CodeMajorType codeMajor, String description,
			String messageIdentifier, Imsx_SeverityType severity) {
		Imsx_StatusInfoType statusInfo = new Imsx_StatusInfoType(codeMajor, severity, messageIdentifier, new String[] {}, description,
				new Imsx_CodeMinorFieldType[] {});

		return statusInfo;
	}

	/**
	 * Callers pass either display text with an empty redirect, for errors, or empty display text
	 * with the redirect URL, for success. A later call replaces the earlier directive.
	 */
	private void setLaunchDirective(String displayResponseAction, String performRedirectAction,
			ProxyToolLaunchResponse responseValue) {
		LaunchDirectiveType launchDirective = new LaunchDirectiveType(displayResponseAction, performRedirectAction);

		responseValue.setLaunchDirective(launchDirective);
	}
}
