/*
 * Checks the naming authority parser and the handle parser. Accepted text comes back as parsed.
 * Rejected text raises an exception whose message, split on the parser's newline, has the failure
 * reason on its first line and a caret under the failing offset on its third. A formatter subclass
 * walks one parsed handle and records the order in which its nodes are visited.
 */
package edu.valdezo.doit.lira.library.hedgehog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class HedgehogParsersTest {

	@Test
	public void namingAuthorityParserGivesTheParsedText() throws Exception {
		HedgehogNamingAuthorityParser parser = new HedgehogNamingAuthorityParser();
		assertEquals("10.1000.25", parser.getParsedNA("10.1000.25"));
		assertEquals("0.NA", parser.getParsedNA("0.NA"));
	}

	@Test
	public void namingAuthorityParserReportsWhereItFailed() throws Exception {
		// The caret column is the input offset: in "a..b" and "a@b" the text at offset 1 cannot
		// continue the name, so parsing stops there and reports leftover text, while "" fails at
		// offset 0 before any segment.
		assertFails("a..b", "extra data found", " ^");
		assertFails("a@b", "extra data found", " ^");
		assertFails("", "rule \"NAsegment\" failed", "^");
	}

	private void assertFails(String text, String first, String caret) throws Exception {
		try {
			new HedgehogNamingAuthorityParser().getParsedNA(text);
			fail(text);
		} catch (HedgehogNamingAuthorityParserException e) {
			// The second line of the message is not checked, only the reason and the caret line.
			String[] lines = e.getMessage().split(HedgehogNamingAuthorityParser.newline);
			assertEquals(first, lines[0]);
			assertEquals(caret, lines[2]);
		}
	}

	@Test
	public void handleParserSplitsNamingAuthorityAndLocalName() throws Exception {
		// Only the first slash splits the handle: elements are the naming authority (segment, dot,
		// segment), the slash, and a LocalName that keeps the later slash, here "abc/def".
		HedgehogHandleParser.ABNFHedgehogHandle tree = new HedgehogHandleParser().parse("10.1000/abc/def");
		HedgehogHandleParser.AST na = tree.elements.get(0);
		assertTrue(na instanceof HedgehogHandleParser.NamingAuthority);
		assertEquals("10.1000", na.spelling);
		assertEquals("10", na.elements.get(0).spelling);
		assertEquals(".", na.elements.get(1).spelling);
		assertEquals("1000", na.elements.get(2).spelling);
		assertTrue(na.elements.get(2) instanceof HedgehogHandleParser.NAsegment);
		assertEquals(3, na.elements.size());
		assertEquals("/", tree.elements.get(1).spelling);
		assertTrue(tree.elements.get(2) instanceof HedgehogHandleParser.LocalName);
		assertEquals("abc/def", tree.elements.get(2).spelling);
	}

	@Test
	public void handleParserRejectsMissingSlashOrLocalName() {
		// Carets sit at offset 7, the end of "10.1000" where the slash is missing; offset 8, the
		// end of "10.1000/" where the local name is empty; and offset 0 in "/abc", whose first
		// segment is empty.
		for (String[] c : new String[][] { { "10.1000", "NAsegment", "       ^" }, { "10.1000/", "LocalName", "        ^" },
				{ "/abc", "NAsegment", "^" } }) {
			try {
				new HedgehogHandleParser().parse(c[0]);
				fail(c[0]);
			} catch (HedgehogException e) {
				String[] lines = e.getMessage().split(HedgehogHandleParser.newline);
				assertEquals("rule \"" + c[1] + "\" failed", lines[0]);
				assertEquals(c[2], lines[2]);
			}
		}
	}

	@Test
	public void handleFormatterWalksEveryNode() throws Exception {
		final List<String> seen = new ArrayList<String>();
		// Rule overrides record the node and then call super so that the walk goes on into their
		// children, while leaf overrides record the spelling and stop.
		HedgehogHandleParserFormatter formatter = new HedgehogHandleParserFormatter() {
			public Object visit_NAsegment(HedgehogHandleParser.NAsegment rule) {
				seen.add("NA:" + rule.spelling);
				return super.visit_NAsegment(rule);
			}

			public Object visit_LocalName(HedgehogHandleParser.LocalName rule) {
				seen.add("LN:" + rule.spelling);
				return super.visit_LocalName(rule);
			}

			public Object visit_StringValue(HedgehogHandleParser.StringValue value) {
				seen.add(value.spelling);
				return null;
			}

			public Object visit_NumericValue(HedgehogHandleParser.NumericValue value) {
				seen.add(value.spelling);
				return null;
			}
		};
		formatter.visit(new HedgehogHandleParser().parse("1.2/x"));
		// Trace for "1.2/x": each rule is recorded before its own leaf, and the dot and slash are
		// leaves with no rule around them, which gives NA:1, 1, ., NA:2, 2, /, LN:x, x.
		assertEquals("[NA:1, 1, ., NA:2, 2, /, LN:x, x]", seen.toString());
	}
}
