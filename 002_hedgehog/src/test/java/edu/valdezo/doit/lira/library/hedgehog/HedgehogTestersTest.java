/*
 * Runs the query and load tester programs against a local handle server built from a temporary
 * handles file, capturing everything they print and matching it afterwards. Before each test, ten
 * handles 10.9999/test1 to test10 get one URL value each, test1 also gets an EMAIL value, and the
 * server writes the site info file the testers are given. After each test, the original streams
 * are restored and the server socket is closed.
 */
package edu.valdezo.doit.lira.library.hedgehog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.handle.HandleServerStandIn;

public class HedgehogTestersTest {

	private ServerSocket server;
	private File siteInfo;
	/**
	 * Saved so that stop() can put the real streams back even if a test fails.
	 */
	private final PrintStream out = System.out, err = System.err;
	private final ByteArrayOutputStream captured = new ByteArrayOutputStream();

	@Before
	public void startHandleServer() throws Exception {
		File dir = Files.createTempDirectory("handles").toFile();
		File handles = new File(dir, "handles.txt");
		FileWriter w = new FileWriter(handles);
		for (int i = 1; i <= 10; i++)
			w.write("10.9999/test" + i + " 1 URL http://example.org/" + i + "\n");
		w.write("10.9999/test1 2 EMAIL someone@example.org\n");
		w.close();
		siteInfo = new File(dir, "site.bin");
		server = new HandleServerStandIn(handles).start(0, siteInfo);
		// Autoflush makes printed lines reach the buffer straight away, which the polling loop in
		// the load test relies on.
		PrintStream both = new PrintStream(captured, true);
		System.setOut(both);
		System.setErr(both);
	}

	@After
	public void stop() throws Exception {
		System.setOut(out);
		System.setErr(err);
		server.close();
	}

	@Test
	public void queryTesterResolvesAListedHandle() throws Exception {
		HedgehogQueryTester.main(new String[] { "10.9999/test1", siteInfo.getPath() });
		String printed = captured.toString();
		assertTrue(printed, printed.contains(" got response: "));
		assertTrue(printed, printed.contains("\"someone@example.org\""));
		// test1 has two values, the URL and the EMAIL line.
		assertTrue(printed, printed.contains(" number of values: 2"));
		assertTrue(printed, printed.contains("response time: "));
	}

	@Test
	public void loadTesterReportsEveryQuery() throws Exception {
		HedgehogLoadTester.main(new String[] { "10.9999/test", "5", "3", "10", siteInfo.getPath() });
		long deadline = System.currentTimeMillis() + 30000;
		int lines = 0;
		// Polls every 100 ms for at most 30 seconds until 15 result lines appear; the checks below
		// show the first field running 0 to 2 and the handle number running 1 to 5, which gives 3
		// times 5 = 15 lines.
		while (lines < 15 && System.currentTimeMillis() < deadline) {
			Thread.sleep(100);
			lines = 0;
			for (String line : captured.toString().split("\n"))
				if (line.matches("\\d:\\d:10\\.9999/test\\d+:0:\\d+"))
					lines++;
		}
		assertEquals(captured.toString(), 15, lines);
		assertTrue(captured.toString().contains("0:1:10.9999/test1:0:"));
		assertTrue(captured.toString().contains("2:5:10.9999/test5:0:"));
	}
}
