/*
 * Exercises the data layer. One test builds a temporary folder tree to check that
 * FileSystemDataHandler serves a file under its base folder with its MIME type and refuses paths
 * that leave that folder. The other fills Sessions with four SessionBeans and checks their
 * iteration order by start time and how a stored SOAP document is formatted.
 */
package edu.valdezo.doit.engage.ctdemo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.Iterator;

import org.dom4j.DocumentHelper;
import org.junit.Test;

import edu.valdezo.doit.engage.ctdemo.data.FileSystemDataHandler;
import edu.valdezo.doit.engage.ctdemo.data.MIMETypedStream;
import edu.valdezo.doit.engage.ctdemo.data.ResourceNotFoundException;
import edu.valdezo.doit.engage.ctdemo.data.SessionBean;
import edu.valdezo.doit.engage.ctdemo.data.Sessions;

public class DataTest {

	@Test
	public void fileSystemDataHandlerServesFilesUnderItsBaseOnly() throws Exception {
		File root = Files.createTempDirectory("content").toFile();
		File base = new File(root, "content");
		new File(base, "quiz1").mkdirs();
		// contentx is a sibling whose name starts with "content", so a plain string prefix check
		// on paths would wrongly accept it.
		new File(root, "contentx").mkdir();
		Files.write(new File(base, "quiz1/index.html").toPath(), "<p>hi</p>".getBytes());
		Files.write(new File(root, "secret.html").toPath(), "no".getBytes());
		Files.write(new File(root, "contentx/a.html").toPath(), "no".getBytes());
		// The base path is given with a trailing slash.
		FileSystemDataHandler handler = new FileSystemDataHandler(base.getPath() + "/");
		MIMETypedStream stream = handler.getResource("quiz1", "index.html");
		assertEquals("text/html", stream.getMIMEType());
		assertArrayEquals("<p>hi</p>".getBytes(), stream.getStream());
		// a missing file, and files outside the base (one in a folder whose name starts like the base's)
		for (String[] bad : new String[][] { { "quiz1", "missing.html" }, { "quiz1", "../../secret.html" },
				{ "..", "contentx/a.html" } }) {
			try {
				// "../../secret.html" climbs out of base to the temporary root, and ".." with
				// "contentx/a.html" lands in the sibling folder; both must fail as not found, like
				// the missing file.
				handler.getResource(bad[0], bad[1]);
				fail(bad[0] + "/" + bad[1]);
			} catch (ResourceNotFoundException e) {
			}
		}
	}

	@Test
	public void sessionsComeNewestFirstWithTheirSoapDocument() throws Exception {
		Sessions sessions = new Sessions();
		// Clearing before and after keeps any other sessions out of the order checked below.
		sessions.clear();
		for (int i = 1; i <= 4; i++) {
			SessionBean bean = new SessionBean();
			bean.setId("s" + i);
			// The start times come out as s1 1000 ms, s2 5000, s3 3000 and s4 3000. Newest first
			// gives s2, then s3 and s4, which tie and are expected in that order, then s1.
			bean.setStarted(new Date(1000L * (i == 2 ? 5 : i == 4 ? 3 : i)));
			sessions.putSession(bean.getId(), bean);
		}
		sessions.getSession("s1").setSoapDoc(DocumentHelper.parseText("<a><b>x</b></a>"));
		StringBuilder order = new StringBuilder();
		for (Iterator i = sessions.getSessions(); i.hasNext();)
			order.append(((SessionBean) i.next()).getId());
		assertEquals("s2s3s4s1", order.toString());
		String formatted = sessions.getSession("s1").getFormattedSoapDoc();
		assertTrue(formatted, formatted.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"));
		// The formatter puts an XML declaration in front of the document and indents nested
		// elements by two spaces per level.
		assertTrue(formatted, formatted.contains("<a>\n  <b>x</b>\n</a>"));
		// s2 was never given a SOAP document, and its formatted form is the empty string.
		assertEquals("", sessions.getSession("s2").getFormattedSoapDoc());
		sessions.clear();
	}
}
