package edu.valdezo.doit.lira.library.hedgehog;

import edu.valdezo.doit.lira.library.hedgehog.HedgehogHandleParser.ABNFHedgehogHandle;
import edu.valdezo.doit.lira.library.hedgehog.HedgehogHandleParser.LocalName;
import edu.valdezo.doit.lira.library.hedgehog.HedgehogHandleParser.NAsegment;
import edu.valdezo.doit.lira.library.hedgehog.HedgehogHandleParser.NamingAuthority;
import edu.valdezo.doit.lira.library.hedgehog.HedgehogHandleParser.NumericValue;
import edu.valdezo.doit.lira.library.hedgehog.HedgehogHandleParser.StringValue;

/**
 * Visitor over the parse tree nodes of the Hedgehog handle parser.
 * Processing the parse tree starts with a call to visit() on the
 * ABNFHedgehogHandle node.
 */
interface HedgehogHandleParserVisitor {
	/**
	 * Entry point. Call it once, on the root ABNFHedgehogHandle node.
	 */
	void visit( ABNFHedgehogHandle rule);
	/**
	 * One method per node type. The returned Object goes back to whoever called visit on the node;
	 * the formatter always returns null.
	 */
	Object visit_HedgehogHandle( ABNFHedgehogHandle rule);
	Object visit_NamingAuthority( NamingAuthority rule);
	Object visit_NAsegment( NAsegment rule);
	Object visit_LocalName( LocalName rule);
	Object visit_StringValue( StringValue value);
	Object visit_NumericValue( NumericValue value);
}
