package edu.valdezo.doit.lira.library.hedgehog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;
import java.util.regex.Pattern;

/**
 * Recursive-descent parser for the handle syntax of RFC 3650, laid out as
 * HedgehogNamingAuthorityParser. All parse state lives in instance fields, so an instance handles
 * one parse at a time.
 */
public class HedgehogHandleParser {
	/**
	 * Input string being parsed.
	 */

	private String text;

	/**
	 * Current position in the string (starting with 0).
	 */

	private int index = 0;

	/**
	 * Newline character for the current system.
	 */

	static final String newline = System.getProperty("line.separator", "\n");

	public ABNFHedgehogHandle parse(String text) throws HedgehogException {
		if (text == null)
			throw new HedgehogException("null string");
		this.text = text;
		index = 0;
		error = -1;

		ABNFHedgehogHandle tree = decode_HedgehogHandle();

		/*
		 * The parse fails if any rule fails. LocalName takes the rest of the text, so no extra
		 * data can follow a successful parse.
		 */

		if (tree == null) {
			String marker = "                              ";
			StringBuffer errorBuffer = new StringBuffer();
			int start = error < 30 ? 0 : error - 30;
			int end = text.length() < error + 30 ? text.length() : error + 30;
			errorBuffer.append("rule \"" + errorStack.peek() + "\" failed" + newline);
			errorBuffer.append(text.substring(start, end).replaceAll("[^\\p{Print}]", " ") + newline);
			errorBuffer.append(marker.substring(0, error < 30 ? error : 30) + "^" + newline);
			errorBuffer.append("rule stack:");

			for (Iterator<String> i = errorStack.iterator(); i.hasNext();)
				errorBuffer.append(newline + "  " + i.next());

			throw new HedgehogException(errorBuffer.toString());
		}
		return tree;
	}

	/**
	 * Position of the last parsing error (starting at 0).
	 */

	private int error = -1;

	/**
	 * Rule call stack.
	 */

	private Stack<String> callStack = new Stack<String>();

	/**
	 * Rule stack at the first deepest parsing error.
	 */

	private Stack<String> errorStack = new Stack<String>();

	/**
	 * Add a rule to the call stack as we enter the rule.
	 */

	private void push(String function) {
		callStack.push(function);
	}

	/**
	 * Remove a rule from the call stack as we leave it. If the rule failed at a deeper position
	 * than previous failures, remember that position and the rule stack of its callers.
	 */

	private void pop(boolean result) {
		callStack.pop();

		if (!result) {
			if (index > error) {
				error = index;
				errorStack = new Stack<String>();
				errorStack.addAll(callStack);
			}
		} else if (index > error)
			error = -1;
	}

	/**
	 * Adds a decoded element to the list and tells whether there was one.
	 */

	private boolean add(ArrayList<AST> elements, AST element) {
		if (element != null)
			elements.add(element);
		return element != null;
	}

	/**
	 * HedgehogHandle = NamingAuthority "/" LocalName
	 */

	private ABNFHedgehogHandle decode_HedgehogHandle() {
		int start = index;
		ArrayList<AST> elements = new ArrayList<AST>();

		push("HedgehogHandle");

		boolean decoded = add(elements, decode_NamingAuthority()) && add(elements, decode_StringValue("/"))
				&& add(elements, decode_LocalName());

		ABNFHedgehogHandle rule = null;

		if (decoded) {
			rule = new ABNFHedgehogHandle(text.substring(start, index), elements);
		} else {
			index = start;
		}

		pop(decoded);
		return rule;
	}

	/**
	 * NamingAuthority = NAsegment *("." NAsegment)
	 */

	private NamingAuthority decode_NamingAuthority() {
		int start = index;
		ArrayList<AST> elements = new ArrayList<AST>();

		push("NamingAuthority");

		boolean decoded = add(elements, decode_NAsegment());

		while (decoded) {
			ArrayList<AST> part = new ArrayList<AST>();
			int partStart = index;

			if (add(part, decode_StringValue(".")) && add(part, decode_NAsegment())) {
				elements.addAll(part);
			} else {
				// A "." not followed by a segment is given back.
				index = partStart;
				break;
			}
		}

		NamingAuthority rule = null;

		if (decoded) {
			rule = new NamingAuthority(text.substring(start, index), elements);
		} else {
			index = start;
		}

		pop(decoded);
		return rule;
	}

	/**
	 * NAsegment = 1*(%x00-2D / %x30-3F / %x41-FF)
	 */

	private NAsegment decode_NAsegment() {
		int start = index;
		ArrayList<AST> elements = new ArrayList<AST>();

		push("NAsegment");

		// The three ranges are tried in order and the first match wins.
		while (add(elements, decode_NumericValue("%x00-2D", "[\\x00-\\x2D]", 1))
				|| add(elements, decode_NumericValue("%x30-3F", "[\\x30-\\x3F]", 1))
				|| add(elements, decode_NumericValue("%x41-FF", "[\\x41-\\xFF]", 1)))
			;

		boolean decoded = !elements.isEmpty();
		NAsegment rule = null;

		if (decoded) {
			rule = new NAsegment(text.substring(start, index), elements);
		} else {
			index = start;
		}

		pop(decoded);
		return rule;
	}

	/**
	 * LocalName = 1*(any character): the rest of the text after the first "/".
	 */

	private LocalName decode_LocalName() {
		int start = index;
		ArrayList<AST> elements = new ArrayList<AST>();

		push("LocalName");

		while (add(elements, decode_NumericValue("%x00-FFFF", "(?s).", 1)))
			;

		boolean decoded = !elements.isEmpty();
		LocalName rule = null;

		if (decoded) {
			rule = new LocalName(text.substring(start, index), elements);
		} else {
			index = start;
		}

		pop(decoded);
		return rule;
	}

	/**
	 * Match a string literal, ignoring case.
	 */

	private StringValue decode_StringValue(String regex) {
		StringValue stringValue = null;

		push("*StringValue");

		if (text.regionMatches(true, index, regex, 0, regex.length())) {
			stringValue = new StringValue(text.substring(index, index + regex.length()), null);
			index += regex.length();
		}

		pop(stringValue != null);
		return stringValue;
	}

	/**
	 * Match a fixed number of characters against a regular expression.
	 */

	private NumericValue decode_NumericValue(String spelling, String regex, int length) {
		NumericValue numericValue = null;

		push("*NumericValue");

		if (index + length <= text.length() && Pattern.matches(regex, text.substring(index, index + length))) {
			numericValue = new NumericValue(text.substring(index, index + length), null);
			index += length;
		}

		pop(numericValue != null);
		return numericValue;
	}

	/**
	 * Base class for the abstract syntax tree. Leaf nodes (StringValue, NumericValue) have null
	 * elements.
	 */

	abstract class AST {
		/**
		 * The substring in the input string that matches the grammar element.
		 */

		public final String spelling;

		/**
		 * List of syntax tree children.
		 */

		public final ArrayList<AST> elements;

		public AST(String spelling, ArrayList<AST> elements) {
			this.spelling = spelling;
			this.elements = elements;
		}

		public abstract Object visit(HedgehogHandleParserVisitor visitor);
	}

	/**
	 * Class that implements the <HedgehogHandle> rule.
	 */

	public class ABNFHedgehogHandle extends AST {
		public ABNFHedgehogHandle(String spelling, ArrayList<AST> elements) {
			super(spelling, elements);
		}

		public Object visit(HedgehogHandleParserVisitor visitor) {
			return visitor.visit_HedgehogHandle(this);
		}
	}

	/**
	 * Class that implements the <NamingAuthority> rule.
	 */

	public class NamingAuthority extends AST {
		public NamingAuthority(String spelling, ArrayList<AST> elements) {
			super(spelling, elements);
		}

		public Object visit(HedgehogHandleParserVisitor visitor) {
			return visitor.visit_NamingAuthority(this);
		}
	}

	/**
	 * Class that implements the <NAsegment> rule.
	 */

	public class NAsegment extends AST {
		public NAsegment(String spelling, ArrayList<AST> elements) {
			super(spelling, elements);
		}

		public Object visit(HedgehogHandleParserVisitor visitor) {
			return visitor.visit_NAsegment(this);
		}
	}

	/**
	 * Class that implements the <LocalName> rule.
	 */

	public class LocalName extends AST {
		public LocalName(String spelling, ArrayList<AST> elements) {
			super(spelling, elements);
		}

		public Object visit(HedgehogHandleParserVisitor visitor) {
			return visitor.visit_LocalName(this);
		}
	}

	/**
	 * Syntax tree node for a matched string literal.
	 */

	public class StringValue extends AST {
		public StringValue(String spelling, ArrayList<AST> elements) {
			super(spelling, elements);
		}

		public Object visit(HedgehogHandleParserVisitor visitor) {
			return visitor.visit_StringValue(this);
		}
	}

	/**
	 * Syntax tree node for a matched character range.
	 */

	public class NumericValue extends AST {
		public NumericValue(String spelling, ArrayList<AST> elements) {
			super(spelling, elements);
		}

		public Object visit(HedgehogHandleParserVisitor visitor) {
			return visitor.visit_NumericValue(this);
		}
	}
}
