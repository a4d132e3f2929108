/*
 * Checks that Identifiers numbers each prefix on its own, counting from 1 upward.
 */
package edu.valdezo.doit.engage.ctdemo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import edu.valdezo.doit.engage.ctdemo.common.db.Identifiers;

public class IdentifiersTest {

	@Test
	public void eachTypeCountsFromOne() throws Exception {
		// The nanoTime suffixes give prefixes unlikely to have been numbered already, so the
		// counts start at 1.
		String a = "a" + System.nanoTime(), b = "b" + System.nanoTime();
		Identifiers identifiers = new Identifiers();
		assertEquals(a + "1", identifiers.nextIdentifier(a));
		assertEquals(a + "2", identifiers.nextIdentifier(a));
		assertEquals(b + "1", identifiers.nextIdentifier(b));
		assertEquals(a + "3", identifiers.nextIdentifier(a));
	}
}
