/*
 * Double-dispatch contract: each tree node's visit method calls its matching visit_ method here,
 * and visit(rule) is the entry point getParsedNA calls on the root node.
 */
package edu.valdezo.doit.lira.library.hedgehog;

interface HedgehogNamingAuthorityParserVisitor {
	public void visit(HedgehogNamingAuthorityParser.ABNFHedgehogNamingAuthority rule);

	public Object visit_HedgehogNamingAuthority(HedgehogNamingAuthorityParser.ABNFHedgehogNamingAuthority rule);

	public Object visit_NAsegment(HedgehogNamingAuthorityParser.NAsegment rule);

	public Object visit_StringValue(HedgehogNamingAuthorityParser.StringValue value);

	public Object visit_NumericValue(HedgehogNamingAuthorityParser.NumericValue value);

}
