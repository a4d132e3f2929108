/*
 * Checks the Hedgehog persistence entities against the handle library's HandleValue. A value
 * converted in and back out keeps every field. A null argument to each constructor or add method
 * tested throws HedgehogException. The add methods set the parent link on the child. The value
 * helper always builds the same HandleValue (index 7, type URL, TTL type 1, TTL 3600, timestamp
 * 1500000, admin read only, public read only), so the tests vary only the references and the TTL
 * type.
 */
package edu.valdezo.doit.lira.library.hedgehog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import net.handle.hdllib.HandleValue;
import net.handle.hdllib.Util;
import net.handle.hdllib.ValueReference;

import org.junit.Test;

public class HedgehogHandleValueTest {

	private static HandleValue value(ValueReference[] refs) {
		return new HandleValue(7, Util.encodeString("URL"), Util.encodeString("http://x/"), (byte) 1, 3600, 1500000,
				refs, true, false, true, false);
	}

	@Test
	public void conversionKeepsEveryField() throws Exception {
		HedgehogHandleValue hhv = new HedgehogHandleValue(value(new ValueReference[] { new ValueReference(
				Util.encodeString("10.1/ref"), 300) }));
		HandleValue hv = hhv.convertToCNRIHandleValue();
		assertEquals(7, hv.getIndex());
		assertEquals("URL", hv.getTypeAsString());
		assertArrayEquals(Util.encodeString("http://x/"), hv.getData());
		assertEquals(1, hv.getTTLType());
		assertEquals(3600, hv.getTTL());
		assertEquals(1500000, hv.getTimestamp());
		assertEquals(1, hv.getReferences().length);
		assertEquals("10.1/ref", Util.decodeString(hv.getReferences()[0].handle));
		assertEquals(300, hv.getReferences()[0].index);
		// The constructor flags true, false, true, false map to admin read, admin write, public
		// read and public write, and must come back in that order.
		assertTrue(hv.getAdminCanRead() && !hv.getAdminCanWrite() && hv.getAnyoneCanRead() && !hv.getAnyoneCanWrite());
		// The stored reference lists this very value among its handle values, so conversion builds
		// the link in both directions.
		assertSame(hhv, hhv.getHvreferences().iterator().next().getHandleValues().iterator().next());
		// References print as index:handle, one per indented line, here 300:10.1/ref.
		assertTrue(hhv.toString().contains("valuerefs:\n    300:10.1/ref\n"));
		assertTrue(hhv.toString().contains("ttlRelative: 1\n"));
	}

	@Test
	public void relativeTtlAndNoReferences() throws Exception {
		HandleValue hv = value(null);
		// TTL type 0 reads as ttlRelative TRUE and converts back to 0, so the flag round-trips in
		// both directions.
		hv.setTTLType((byte) 0);
		HedgehogHandleValue hhv = new HedgehogHandleValue(hv);
		assertEquals(Boolean.TRUE, hhv.getTtlRelative());
		assertEquals(0, hhv.convertToCNRIHandleValue().getTTLType());
		// A HandleValue with null references prints "none" rather than an empty list.
		assertTrue(hhv.toString().contains("valuerefs:  none\n"));
	}

	@Test
	public void nullArgumentsThrowHedgehogException() {
		// Each block passes only if the call throws HedgehogException; if the call returns
		// normally, fail() is reached.
		try {
			new HedgehogHandleValue(null);
			fail();
		} catch (HedgehogException e) {
		}
		try {
			new HedgehogHandleValueType(null);
			fail();
		} catch (HedgehogException e) {
		}
		try {
			new HedgehogHandleValueReference(null);
			fail();
		} catch (HedgehogException e) {
		}
		try {
			new HedgehogLocalName().addHandleValue(null);
			fail();
		} catch (HedgehogException e) {
		}
		try {
			new HedgehogNamingAuthority().addLocalName(null);
			fail();
		} catch (HedgehogException e) {
		}
	}

	@Test
	public void addingSetsTheBackLink() throws Exception {
		HedgehogNamingAuthority na = new HedgehogNamingAuthority();
		HedgehogLocalName ln = new HedgehogLocalName();
		// Entities built with no-argument constructors start unlinked, so the assertions below see
		// only links the add calls made.
		HedgehogHandleValue hv = new HedgehogHandleValue();
		na.addLocalName(ln);
		ln.addHandleValue(hv);
		assertSame(na, ln.getNamingAuthority());
		assertTrue(na.getLocalNames().contains(ln));
		assertSame(ln, hv.getLocalName());
		assertTrue(ln.getHandleValues().contains(hv));
	}
}
