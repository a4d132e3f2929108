/*
 * Plays both sides a tool talks to. launch builds a full ProxyToolLaunch request, signs it with a
 * MAC over a time-based message id, sends it through the SOAP client and reports the status and
 * whether the reply's MAC verifies. serveOutcomes runs an HTTP endpoint that reads outcome
 * messages with the outcome parser, records each one in outcomes, and answers with a SOAP header
 * signed with the same key.
 */
package stubs.tir;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.io.SAXReader;

import com.sun.net.httpserver.HttpServer;

import edu.valdezo.doit.engage.ctdemo.service.ContextualSettingsType;
import edu.valdezo.doit.engage.ctdemo.service.CoreSettingsType;
import edu.valdezo.doit.engage.ctdemo.service.DeliveryContextProfileType;
import edu.valdezo.doit.engage.ctdemo.service.Imsx_RequestHeaderInfoType;
import edu.valdezo.doit.engage.ctdemo.service.Imsx_ResponseHeaderInfoType;
import edu.valdezo.doit.engage.ctdemo.service.LaunchDirectiveType;
import edu.valdezo.doit.engage.ctdemo.service.LaunchProfileType;
import edu.valdezo.doit.engage.ctdemo.service.ProxyToolLaunchRequest;
import edu.valdezo.doit.engage.ctdemo.service.ProxyToolType;
import edu.valdezo.doit.engage.ctdemo.service.SharedSecretSecurityProfileType;
import edu.valdezo.doit.engage.ctdemo.service.SourcedidType;
import edu.valdezo.doit.engage.ctdemo.service.TIRLaunchSyncServiceLocator;
import edu.valdezo.doit.engage.ctdemo.service.TIRServiceLocatorType;
import edu.valdezo.doit.engage.ctdemo.service.TIRType;
import edu.valdezo.doit.engage.ctdemo.service.ToolSettingsType;
import edu.valdezo.doit.engage.ctdemo.service.UserProfileType;
import edu.valdezo.doit.engage.ctdemo.service.VersionType;
import edu.valdezo.doit.engage.ctdemo.service.holders.Imsx_ResponseHeaderInfoTypeHolder;
import edu.valdezo.doit.engage.ctdemo.service.holders.ProxyToolLaunchResponseHolder;
import edu.valdezo.doit.engage.utilities.security.MACUtilities;
import edu.valdezo.doit.engage.utilities.xml.TIROutcomeXMLPropertyParser;

/**
 * STAND-IN for a Tools Interoperability Runtime (the learning system, which is outside this
 * project). It launches the ctdemo tool through the project's launch client, and it serves the
 * outcome service that the tool reports grades to.
 *
 * Usage:
 *   TIRStandIn launch <launch service URL> <base64 key> <resource id> <outcome service URL> <profile name>
 *   TIRStandIn outcome <port> <base64 key>
 *
 * A resource id that is empty or starts with "<" is sent as the whole ToolSettings Ancillary.
 */
public class TIRStandIn {
    private static final String OUTCOME_NS = "http://www.imsglobal.org/services/ti/wsdl/sync/TIROutcomeService_v1p0";

    /** One line per outcome received, as printed: grade, profile type, learner, status. */
    public static final List<String> outcomes = new ArrayList<String>();

    public static String launch(String launchUrl, String key, String resourceId, String outcomeUrl, String profileName)
            throws Exception {
        String ancillary = resourceId.isEmpty() || resourceId.startsWith("<") ? resourceId
                : "<resourceIdentifier><id>" + resourceId + "</id></resourceIdentifier>";
        CoreSettingsType core = new CoreSettingsType(new ProxyToolType("ctdemo", new VersionType(), new VersionType(),
                "Concept tutor demo"), new TIRType(null, new TIRServiceLocatorType(outcomeUrl, profileName)));
        ContextualSettingsType context = new ContextualSettingsType(new LaunchProfileType("launch-" + System.nanoTime(),
                "Learner", "Proxy"), new DeliveryContextProfileType(new SourcedidType("tir", "course-101"), "Course 101",
                "A course of the TIR stand-in", ""), null, new UserProfileType(new SourcedidType("tir", "learner-7"),
                "learner7", "Ada", "Lovelace", ""));
        String messageId = Long.toString(System.currentTimeMillis());
        SharedSecretSecurityProfileType security = new SharedSecretSecurityProfileType();
        // The MAC covers only the message id, so the launch service accepts the request only if it
        // holds the same base64 key.
        security.setMAC(MACUtilities.generateBase64EncodedMAC(messageId, key));

        ProxyToolLaunchResponseHolder response = new ProxyToolLaunchResponseHolder();
        Imsx_ResponseHeaderInfoTypeHolder header = new Imsx_ResponseHeaderInfoTypeHolder();
        new TIRLaunchSyncServiceLocator().getTIRLaunchServiceSyncSoapPort(new URL(launchUrl)).proxyToolLaunch(
                new ProxyToolLaunchRequest(core, context, new ToolSettingsType(ancillary)),
                new Imsx_RequestHeaderInfoType("V1.0", messageId, security), response, header);

        Imsx_ResponseHeaderInfoType info = header.value;
        String mac = info.getSecurityProfile() instanceof SharedSecretSecurityProfileType
                ? ((SharedSecretSecurityProfileType) info.getSecurityProfile()).getMAC() : null;
        LaunchDirectiveType directive = response.value.getLaunchDirective();
        return "status: " + info.getImsx_statusInfo().getImsx_codeMajor() + "\n"
                + "description: " + info.getImsx_statusInfo().getImsx_description() + "\n"
                + "response MAC: " + (mac == null ? "none"
                        : MACUtilities.verifyMACforMessageAndKey(mac, info.getImsx_messageIdentifier(), key) ? "verified" : "invalid") + "\n"
                + "DisplayResponseAction: " + directive.getDisplayResponseAction() + "\n"
                + "PerformRedirectAction: " + directive.getPerformRedirectAction() + "\n";
    }

    /**
     * Serves the outcome service at http://127.0.0.1:port/outcome (port 0 takes a free port).
     */
    public static HttpServer serveOutcomes(int port, final String key) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/outcome", exchange -> {
            String reply;
            try {
                Document doc = new SAXReader().read(exchange.getRequestBody());
                // the project's outcome parser, with the three values it does not read itself
                TIROutcomeXMLPropertyParser parser = new TIROutcomeXMLPropertyParser(doc) {
                    {
                        String profile = "soapenv:Envelope/soapenv:Body/ti:OutcomeMessageRequest/ti:OutcomeProfile/";
                        properties.put("grade", profile + "ti:Grade");
                        properties.put("firstName", profile + "ti:UserProfile/ti:FirstName");
                        properties.put("lastName", profile + "ti:UserProfile/ti:LastName");
                    }
                };
                String messageId = parser.getProperty("messageId");
                boolean macOK = MACUtilities.verifyMACforMessageAndKey(parser.getProperty("MAC"), messageId, key);
                String line = "grade " + parser.getProperty("grade") + ", " + parser.getProperty("outcomeProfileType") + ", learner "
                        + parser.getProperty("firstName") + " " + parser.getProperty("lastName") + ", " + (macOK ? "success" : "failure (invalid MAC)");
                // Locks the list because other threads may read outcomes while requests are still
                // arriving.
                synchronized (outcomes) {
                    outcomes.add(line);
                }
                System.out.println("outcome: " + line);
                String replyId = Long.toString(System.currentTimeMillis());
                // The reply is signed over its own new message id and echoes the request's id in
                // messageRefIdentifier; codeMajor, severity and description all follow the MAC
                // check.
                reply = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
                        + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:ti=\"" + OUTCOME_NS + "\">"
                        + "<soapenv:Header><ti:imsx_syncResponseHeaderInfo>"
                        + "<ti:imsx_version>V1.0</ti:imsx_version>"
                        + "<ti:imsx_messageIdentifier>" + replyId + "</ti:imsx_messageIdentifier>"
                        + "<ti:imsx_statusInfo><ti:imsx_codeMajor>" + (macOK ? "success" : "failure") + "</ti:imsx_codeMajor>"
                        + "<ti:imsx_severity>" + (macOK ? "status" : "error") + "</ti:imsx_severity>"
                        + "<ti:imsx_messageRefIdentifier>" + messageId + "</ti:imsx_messageRefIdentifier>"
                        + "<ti:imsx_description>" + (macOK ? "" : "Invalid MAC") + "</ti:imsx_description></ti:imsx_statusInfo>"
                        + "<ti:SecurityProfile xsi:type=\"ti:SharedSecretSecurityProfile.Type\"><ti:MAC>"
                        + MACUtilities.generateBase64EncodedMAC(replyId, key) + "</ti:MAC></ti:SecurityProfile>"
                        + "</ti:imsx_syncResponseHeaderInfo></soapenv:Header>"
                        + "<soapenv:Body><ti:OutcomeMessageResponse/></soapenv:Body></soapenv:Envelope>";
            } catch (Exception e) {
                e.printStackTrace();
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
                return;
            }
            byte[] bytes = reply.getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] argv) throws Exception {
        if (argv.length == 6 && "launch".equals(argv[0])) {
            System.out.print(launch(argv[1], argv[2], argv[3], argv[4], argv[5]));
        } else if (argv.length == 3 && "outcome".equals(argv[0])) {
            HttpServer server = serveOutcomes(Integer.parseInt(argv[1]), argv[2]);
            System.out.println("TIR outcome service stand-in at http://127.0.0.1:" + server.getAddress().getPort() + "/outcome");
        } else {
            System.err.println("Usage: TIRStandIn launch <launch service URL> <base64 key> <resource id> <outcome service URL> <profile name>");
            System.err.println("       TIRStandIn outcome <port> <base64 key>");
            System.exit(1);
        }
    }
}
