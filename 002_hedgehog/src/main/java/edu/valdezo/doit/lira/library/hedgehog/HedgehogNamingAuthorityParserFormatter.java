/*
 * Walks a parsed naming-authority tree depth first: rule nodes pass each child in order through
 * scanElements back into the matching visit method, and string and character leaves stop the
 * descent. Every method returns null and stores nothing, so getParsedNA, which loads this class by
 * name, returns the root's spelling unchanged.
 */
package edu.valdezo.doit.lira.library.hedgehog;

import java.util.Iterator;

public class HedgehogNamingAuthorityParserFormatter implements HedgehogNamingAuthorityParserVisitor {
	public String hedgehogna = null;

	public void visit(HedgehogNamingAuthorityParser.ABNFHedgehogNamingAuthority rule) {
		rule.visit(this);
	}

	public Object visit_HedgehogNamingAuthority(HedgehogNamingAuthorityParser.ABNFHedgehogNamingAuthority rule) {
		scanElements(rule);

		return null;
	}

	public Object visit_NAsegment(HedgehogNamingAuthorityParser.NAsegment rule) {
		scanElements(rule);
		return null;

	}

	public Object visit_StringValue(HedgehogNamingAuthorityParser.StringValue value) {
		return null;
	}

	public Object visit_NumericValue(HedgehogNamingAuthorityParser.NumericValue value) {
		return null;
	}

	private Boolean scanElements(HedgehogNamingAuthorityParser.AST rule) {
		for (Iterator<HedgehogNamingAuthorityParser.AST> i = rule.elements.iterator(); i.hasNext();)
			i.next().visit(this);

		return null;
	}

}
