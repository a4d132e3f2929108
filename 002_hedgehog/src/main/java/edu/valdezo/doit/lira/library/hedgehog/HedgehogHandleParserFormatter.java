/*
 * Walks a Hedgehog handle parse tree depth-first without changing any node. Each rule visit passes
 * this visitor to every child element in list order, and string and numeric value leaves stop the
 * descent. Every visit method returns null, so a subclass can override the method for one node
 * type and keep the rest of the walk.
 */
package edu.valdezo.doit.lira.library.hedgehog;

import java.util.Iterator;

import edu.valdezo.doit.lira.library.hedgehog.HedgehogHandleParser.ABNFHedgehogHandle;
import edu.valdezo.doit.lira.library.hedgehog.HedgehogHandleParser.AST;
import edu.valdezo.doit.lira.library.hedgehog.HedgehogHandleParser.LocalName;
import edu.valdezo.doit.lira.library.hedgehog.HedgehogHandleParser.NAsegment;
import edu.valdezo.doit.lira.library.hedgehog.HedgehogHandleParser.NamingAuthority;
import edu.valdezo.doit.lira.library.hedgehog.HedgehogHandleParser.NumericValue;
import edu.valdezo.doit.lira.library.hedgehog.HedgehogHandleParser.StringValue;

/**
 * Implementation of HedgehogHandleParserVisitor which visits the
 * HedgehogHandle parse tree nodes without changing any values.
 */
public class HedgehogHandleParserFormatter implements HedgehogHandleParserVisitor {

	/**
	 * Starts a walk by handing this visitor to the root node.
	 */
	public void visit(ABNFHedgehogHandle rule) {
		rule.visit(this);
	}
	
	public Object visit_HedgehogHandle( ABNFHedgehogHandle rule) {
		scanElements(rule);
		return null;
	}

	public Object visit_NamingAuthority( NamingAuthority rule) {
		scanElements(rule);
		return null;
	}

	public Object visit_NAsegment( NAsegment rule) {
		scanElements(rule);
		return null;
	}
	
	
	public Object visit_LocalName( LocalName rule) {
		scanElements(rule);
		return null;
	}

	public Object visit_StringValue( StringValue value) {
		return null;
	}
	
	public Object visit_NumericValue( NumericValue value) {
		return null;
	}
	
	/**
	 * Children are visited in list order, and an empty element list visits nothing; the result is
	 * always null.
	 */
	private Boolean scanElements(AST rule) {
		Iterator<AST> i = rule.elements.iterator();
		while(i.hasNext()) {
			i.next().visit(this);
		}
		return null;
	}
}
