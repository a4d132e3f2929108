package edu.valdezo.doit.engage.ctdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;

import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.JettyWebXmlConfiguration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import stubs.tir.TIRStandIn;

/**
 * The ctdemo webapp as web.xml deploys it, in an embedded Jetty on a free loopback port, driven
 * by the TIR stand-in. Only the content folder is pointed elsewhere.
 */
public class EngageWebappTest {
	private static final String KEY = "c2hhcmVkLXNlY3JldC1vZi10aGUtY3RkZW1vLXRvb2w=";
	private static final String OTHER_KEY = "YW5vdGhlci1rZXk=";
	private static Server jetty;
	private static HttpServer tir, otherTir;
	private static String base;

	@BeforeClass
	public static void start() throws Exception {
		File content = Files.createTempDirectory("content").toFile();
		new File(content, "quiz1").mkdir();
		Files.write(new File(content, "quiz1/index.html").toPath(), "<p>Quiz 1</p>".getBytes());
		File override = new File(content, "override-web.xml");
		Files.write(override.toPath(), ("<web-app xmlns=\"http://xmlns.jcp.org/xml/ns/javaee\" version=\"3.1\"><servlet>"
				+ "<servlet-name>ResourceBroker</servlet-name><init-param><param-name>dataPath</param-name>"
				+ "<param-value>" + content.getPath() + "/</param-value></init-param></servlet></web-app>").getBytes());

		jetty = new Server(new InetSocketAddress("127.0.0.1", 0));
		Configuration.ClassList.setServerDefault(jetty).addBefore(JettyWebXmlConfiguration.class.getName(),
				AnnotationConfiguration.class.getName());
		WebAppContext webapp = new WebAppContext("../../001_engage/src/main/webapp", "/ctdemo");
		webapp.setOverrideDescriptor(override.getPath());
		jetty.setHandler(webapp);
		jetty.start();
		base = "http://127.0.0.1:" + ((ServerConnector) jetty.getConnectors()[0]).getLocalPort() + "/ctdemo/";
		tir = TIRStandIn.serveOutcomes(0, KEY);
		otherTir = TIRStandIn.serveOutcomes(0, OTHER_KEY);
	}

	@AfterClass
	public static void stop() throws Exception {
		tir.stop(0);
		otherTir.stop(0);
		jetty.stop();
	}

	private static String launch(String key, String resourceId, HttpServer outcomes, String profile) throws Exception {
		return TIRStandIn.launch(base + "services/TIRLaunchServiceSyncSoapPort", key, resourceId,
				"http://127.0.0.1:" + outcomes.getAddress().getPort() + "/outcome", profile);
	}

	/** The directive's resource URL, on this test's port. */
	private static String directive(String report) {
		String url = report.replaceAll("(?s).*PerformRedirectAction: (\\S+).*", "$1");
		assertTrue(report, url.startsWith("http://localhost:8080/ctdemo/resources/"));
		return url.replace("http://localhost:8080/ctdemo/", base);
	}

	@Test
	public void launchGivesASessionUrlOrAFailureStatus() throws Exception {
		String first = launch(KEY, "quiz1/index.html", tir, "SimpleOutcomeProfile");
		assertTrue(first, first.startsWith("status: success\n"));
		assertTrue(first, first.contains("response MAC: verified\n"));
		assertTrue(first, directive(first).matches(".*/resources/quiz1/index.html\\?sessionId=[0-9a-f]{32}"));
		assertFalse(directive(first).equals(directive(launch(KEY, "quiz1/index.html", tir, "SimpleOutcomeProfile"))));

		String wrongKey = launch(OTHER_KEY, "quiz1/index.html", tir, "SimpleOutcomeProfile");
		assertTrue(wrongKey, wrongKey.startsWith("status: failure\ndescription: Invalid MAC\nresponse MAC: none\n"));
		assertTrue(launch(KEY, "", tir, "").contains("description: Missing ToolSettings/Ancillary data\n"));
		assertTrue(launch(KEY, "<resourceIdentifier/>", tir, "").contains("description: Missing resourceIdentifier\n"));
		String namespaced = launch(KEY, "<ct:resourceIdentifier xmlns:ct=\"http://engage.doit.valdezo.edu/schemas/"
				+ "ConceptTutor_v1p0\"><ct:id>quiz2/a.html</ct:id></ct:resourceIdentifier>", tir, "");
		assertTrue(namespaced, directive(namespaced).contains("/resources/quiz2/a.html?sessionId="));
	}

	private static HttpResponse<String> get(HttpClient http, String url) throws Exception {
		return http.send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofString());
	}

	private static String postResults(HttpClient http, String form) throws Exception {
		return http.send(HttpRequest.newBuilder(URI.create(base + "acceptResults"))
				.header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form))
				.build(), HttpResponse.BodyHandlers.ofString()).body();
	}

	@Test
	public void resultsAreReportedOnceToTheOutcomeService() throws Exception {
		HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
		String resource = directive(launch(KEY, "quiz1/index.html", tir, "SimpleOutcomeProfile"));
		HttpResponse<String> page = get(http, resource);
		assertEquals("<p>Quiz 1</p>", page.body());
		assertEquals("text/html", page.headers().firstValue("Content-Type").get());
		assertEquals(404, get(http, base + "resources/quiz1/missing.html").statusCode());
		HttpResponse<String> unknown = get(HttpClient.newHttpClient(), base + "resources/quiz1/index.html?sessionId=nope");
		assertEquals(302, unknown.statusCode());
		assertTrue(unknown.headers().firstValue("Location").get().endsWith("/ctdemo/error.jsp"));

		int reported = TIRStandIn.outcomes.size();
		assertTrue(postResults(http, "numberCorrect=3&questionCount=4").contains("Your interaction was successfully reported."));
		assertEquals("grade 75, ns2:SimpleOutcomeProfile.Type, learner Ada Lovelace, success", TIRStandIn.outcomes.get(reported));
		assertTrue(postResults(http, "numberCorrect=1&questionCount=4").contains("Your interaction was successfully reported."));
		assertEquals(reported + 1, TIRStandIn.outcomes.size());

		HttpClient minimal = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
		get(minimal, directive(launch(KEY, "quiz1/index.html", tir, "MinimalOutcomeProfile")));
		assertTrue(postResults(minimal, "numberCorrect=3&questionCount=0").contains("successfully reported"));
		assertEquals("grade 0, ns2:MinimalOutcomeProfile.Type, learner  , success", TIRStandIn.outcomes.get(reported + 1));
	}

	@Test
	public void aReportTheOutcomeServiceRejectsIsNotReported() throws Exception {
		HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
		get(http, directive(launch(KEY, "quiz1/index.html", otherTir, "SimpleOutcomeProfile")));
		assertTrue(postResults(http, "numberCorrect=3&questionCount=4").contains("Your interaction could not be reported."));
		assertTrue(TIRStandIn.outcomes.contains("grade 75, ns2:SimpleOutcomeProfile.Type, learner Ada Lovelace, failure (invalid MAC)"));
	}

	@Test
	public void anEarlierAnswerOfTheOutcomeServiceIsNotTakenForANewReport() throws Exception {
		// answers every report with the stand-in's answer to the first one
		final byte[][] first = new byte[1][];
		HttpServer replaying = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		replaying.createContext("/outcome", exchange -> {
			if (first[0] == null) {
				HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + tir.getAddress().getPort() + "/outcome")
						.openConnection();
				c.setDoOutput(true);
				exchange.getRequestBody().transferTo(c.getOutputStream());
				first[0] = c.getInputStream().readAllBytes();
			}
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
			exchange.sendResponseHeaders(200, first[0].length);
			exchange.getResponseBody().write(first[0]);
			exchange.close();
		});
		replaying.start();
		try {
			for (String expected : new String[] { "was successfully reported", "could not be reported" }) {
				HttpClient http = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
				get(http, directive(launch(KEY, "quiz1/index.html", replaying, "SimpleOutcomeProfile")));
				assertTrue(expected, postResults(http, "numberCorrect=3&questionCount=4").contains(expected));
			}
		} finally {
			replaying.stop(0);
		}
	}
}
