package edu.valdezo.doit.lira.library.hedgehog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;
import java.util.regex.Pattern;

/**
 * Recursive-descent parser for the two-rule grammar documented on the decode methods. All parse
 * state lives in instance fields, so an instance handles one parse at a time.
 */
public class HedgehogNamingAuthorityParser {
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

	public HedgehogNamingAuthorityParser() throws Exception {
	}

	public String getParsedNA(String hhNA) throws Exception {
		ABNFHedgehogNamingAuthority tree = null;
		tree = parse(hhNA);
		HedgehogNamingAuthorityParserVisitor visitor;
		// The formatter is loaded by class name, so renaming or moving it fails only at run time.
		// It needs a public no-argument constructor and must implement the visitor interface.
		visitor = (HedgehogNamingAuthorityParserVisitor) Class.forName("edu.valdezo.doit.lira.library.hedgehog.HedgehogNamingAuthorityParserFormatter").newInstance();

		visitor.visit(tree);
		return tree.spelling;
	}

	public ABNFHedgehogNamingAuthority parse(String text) throws HedgehogNamingAuthorityParserException {
		/*
		 * Initialize the input string.
		 */

		if (text == null)
			throw new HedgehogNamingAuthorityParserException("null string");
		// The decode methods read this field. Each parse starts at its first character, with no
		// earlier error kept.
		this.text = text;
		index = 0;
		error = -1;

		/*
		 * Parse the <HedgehogNamingAuthority> rule.
		 */

		ABNFHedgehogNamingAuthority tree = decode_HedgehogNamingAuthority();

		/*
		 * The parse fails if any rule fails.
		 */

		if (tree == null) {
			// The error report shows up to 30 characters on either side of the failure, with a
			// caret under it. Error 45 gives the window 15..75 with the caret in column 30; error
			// 10 gives 0..40 with the caret in column 10.
			String marker = "                              ";
			StringBuffer errorBuffer = new StringBuffer();
			int start = error < 30 ? 0 : error - 30;
			int end = text.length() < error + 30 ? text.length() : error + 30;
			// The top of errorStack is the caller of the rule that failed, because pop removes the
			// failing rule before copying the stack. A failing character test therefore reports
			// "NAsegment".
			errorBuffer.append("rule \"" + errorStack.peek() + "\" failed" + newline);
			// Characters outside printable ASCII become single spaces, so the caret column still
			// lines up.
			errorBuffer.append(text.substring(start, end).replaceAll("[^\\p{Print}]", " ") + newline);
			errorBuffer.append(marker.substring(0, error < 30 ? error : 30) + "^" + newline);
			errorBuffer.append("rule stack:");

			for (Iterator<String> i = errorStack.iterator(); i.hasNext();)
				errorBuffer.append(newline + "  " + i.next());

			throw new HedgehogNamingAuthorityParserException(errorBuffer.toString());
		}

		/*
		 * The parse fails if there is extra data after successfully parsing
		 * everything.
		 */

		if (text.length() > index) {
			String marker = "                              ";
			StringBuffer errorBuffer = new StringBuffer();
			int start = index < 30 ? 0 : index - 30;
			int end = text.length() < index + 30 ? text.length() : index + 30;
			errorBuffer.append("extra data found" + newline);
			errorBuffer.append(text.substring(start, end).replaceAll("[^\\p{Print}]", " ") + newline);
			errorBuffer.append(marker.substring(0, index < 30 ? index : 30) + "^" + newline);
			throw new HedgehogNamingAuthorityParserException(errorBuffer.toString());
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
	 * Add a rule to the call stack as we enter the rule.
	 */

	private void push(String function, String regex) {
		// Only the rule name goes on the stack; the remaining arguments do not change it.
		callStack.push(function);
	}

	/**
	 * Add a rule to the call stack as we enter the rule.
	 */

	private void push(String function, String spelling, String regex) {
		callStack.push(function);
	}

	/**
	 * Remove a rule from the call stack as we leave it. If the rule failed at
	 * a deeper position than previous failures, remember that position and
	 * the rule stack.
	 */

	private void pop(String function, boolean result, int length) {
		// The failing rule is removed before the copy below, so errorStack holds only its callers.
		callStack.pop();

		if (!result) {
			// Only a failure further right replaces the record, so among equally deep failures the
			// first one is kept.
			if (index > error) {
				error = index;
				errorStack = new Stack<String>();
				errorStack.addAll(callStack);
			}
		} else if (index > error)
			error = -1;
	}

	/**
	 * HedgehogNamingAuthority = NAsegment *("." HedgehogNamingAuthority)
	 */

	private ABNFHedgehogNamingAuthority decode_HedgehogNamingAuthority() {
		// The recursion nests once per ".", so the tree depth and the Java stack depth grow with
		// the number of segments.
		boolean decoded = true;
		int start = index;
		ArrayList<AST> elements = new ArrayList<AST>();

		push("HedgehogNamingAuthority");

		/*
		 * Sequence: one NAsegment, then zero or more "." HedgehogNamingAuthority.
		 */

		decoded = false;

		if (!decoded) {
			ArrayList<AST> part = new ArrayList<AST>();
			int partStart = index;
			decoded = true;

			/*
			 * Exactly one NAsegment.
			 */

			if (decoded) {
				boolean found = true;
				int partCount = 0;

				for (int i = 0; i < 1 && found; i++) {
					AST element = decode_NAsegment();

					if (found = (element != null)) {
						part.add(element);
						partCount++;
					}
				}

				decoded = partCount == 1;
			}

			/*
			 * Zero or more "." HedgehogNamingAuthority.
			 */

			if (decoded) {
				boolean more = true;
				int count = 0;

				// The recursive call consumes every later segment, so this loop adds at most one
				// repetition before the next "." fails.
				do {
					decoded = false;

					if (!decoded) {
						ArrayList<AST> part2 = new ArrayList<AST>();
						int partStart2 = index;
						decoded = true;

						if (decoded) {
							boolean found = true;
							int partCount2 = 0;

							for (int i = 0; i < 1 && found; i++) {
								AST element = decode_StringValue(".");

								if (found = (element != null)) {
									part2.add(element);
									partCount2++;
								}
							}

							decoded = partCount2 == 1;
						}

						if (decoded) {
							boolean found = true;
							int partCount2 = 0;

							for (int i = 0; i < 1 && found; i++) {
								AST element = decode_HedgehogNamingAuthority();

								if (found = (element != null)) {
									part2.add(element);
									partCount2++;
								}
							}

							decoded = partCount2 == 1;
						}

						if (decoded) {
							part.addAll(part2);
						} else {
							// A "." not followed by a segment is given back, leaving the dot
							// unconsumed.
							index = partStart2;
						}
					}

					more = decoded;

					if (more)
						count++;
				} while (more);

				// Zero repetitions is a valid match.
				decoded = true;
			}

			if (decoded) {
				elements.addAll(part);
			} else {
				index = partStart;
			}
		}

		ABNFHedgehogNamingAuthority rule = null;

		if (decoded) {
			// For "a.b" the elements are NAsegment "a", StringValue "." and a nested
			// ABNFHedgehogNamingAuthority "b".
			rule = new ABNFHedgehogNamingAuthority(text.substring(start, index), elements);
		} else {
			index = start;
		}

		// pop ignores its name argument and removes whatever is on top, so push and pop stay
		// balanced only by call order.
		pop("ABNFHedgehogNamingAuthority", decoded, index - start);

		return rule;
	}

	/**
	 * NAsegment = 1*(%x00-2D / %x30-3F / %x41-FF)
	 */

	private NAsegment decode_NAsegment() {
		boolean decoded = true;
		int start = index;
		ArrayList<AST> elements = new ArrayList<AST>();

		push("NAsegment");

		/*
		 * One or more characters other than "." and "@".
		 */

		decoded = false;

		if (!decoded) {
			ArrayList<AST> part = new ArrayList<AST>();
			int partStart = index;
			decoded = true;

			if (decoded) {
				boolean found = true;
				int count = 0;

				/*
				 * First character (required).
				 */

				for (int i = 0; i < 1 && found; found = decoded, i++) {
					decoded = false;

					if (!decoded) {
						ArrayList<AST> part2 = new ArrayList<AST>();
						int partStart2 = index;
						decoded = true;

						if (decoded) {
							boolean found2 = true;
							int partCount2 = 0;

							for (int i2 = 0; i2 < 1 && found2; i2++) {
								// The three ranges are tried in order and the first match wins. A
								// miss restores the index before the next range is tried.
								AST element = decode_NumericValue("%x00-2D", "[\\x00-\\x2D]", 1);

								if (found2 = (element != null)) {
									part2.add(element);
									partCount2++;
								}
							}

							decoded = partCount2 == 1;
						}

						if (decoded) {
							part.addAll(part2);
						} else {
							index = partStart2;
						}
					}

					if (!decoded) {
						ArrayList<AST> part2 = new ArrayList<AST>();
						int partStart2 = index;
						decoded = true;

						if (decoded) {
							boolean found2 = true;
							int partCount2 = 0;

							for (int i2 = 0; i2 < 1 && found2; i2++) {
								AST element = decode_NumericValue("%x30-3F", "[\\x30-\\x3F]", 1);

								if (found2 = (element != null)) {
									part2.add(element);
									partCount2++;
								}
							}

							decoded = partCount2 == 1;
						}

						if (decoded) {
							part.addAll(part2);
						} else {
							index = partStart2;
						}
					}

					if (!decoded) {
						ArrayList<AST> part2 = new ArrayList<AST>();
						int partStart2 = index;
						decoded = true;

						if (decoded) {
							boolean found2 = true;
							int partCount2 = 0;

							for (int i2 = 0; i2 < 1 && found2; i2++) {
								AST element = decode_NumericValue("%x41-FF", "[\\x41-\\xFF]", 1);

								if (found2 = (element != null)) {
									part2.add(element);
									partCount2++;
								}
							}

							decoded = partCount2 == 1;
						}

						if (decoded) {
							part.addAll(part2);
						} else {
							index = partStart2;
						}
					}

					if (decoded)
						count++;
				}

				/*
				 * Further characters (optional).
				 */

				for (; found; found = decoded) {
					decoded = false;

					if (!decoded) {
						ArrayList<AST> part2 = new ArrayList<AST>();
						int partStart2 = index;
						decoded = true;

						if (decoded) {
							boolean found2 = true;
							int partCount2 = 0;

							for (int i2 = 0; i2 < 1 && found2; i2++) {
								AST element = decode_NumericValue("%x00-2D", "[\\x00-\\x2D]", 1);

								if (found2 = (element != null)) {
									part2.add(element);
									partCount2++;
								}
							}

							decoded = partCount2 == 1;
						}

						if (decoded) {
							part.addAll(part2);
						} else {
							index = partStart2;
						}
					}

					if (!decoded) {
						ArrayList<AST> part2 = new ArrayList<AST>();
						int partStart2 = index;
						decoded = true;

						if (decoded) {
							boolean found2 = true;
							int partCount2 = 0;

							for (int i2 = 0; i2 < 1 && found2; i2++) {
								AST element = decode_NumericValue("%x30-3F", "[\\x30-\\x3F]", 1);

								if (found2 = (element != null)) {
									part2.add(element);
									partCount2++;
								}
							}

							decoded = partCount2 == 1;
						}

						if (decoded) {
							part.addAll(part2);
						} else {
							index = partStart2;
						}
					}

					if (!decoded) {
						ArrayList<AST> part2 = new ArrayList<AST>();
						int partStart2 = index;
						decoded = true;

						if (decoded) {
							boolean found2 = true;
							int partCount2 = 0;

							for (int i2 = 0; i2 < 1 && found2; i2++) {
								AST element = decode_NumericValue("%x41-FF", "[\\x41-\\xFF]", 1);

								if (found2 = (element != null)) {
									part2.add(element);
									partCount2++;
								}
							}

							decoded = partCount2 == 1;
						}

						if (decoded) {
							part.addAll(part2);
						} else {
							index = partStart2;
						}
					}

					if (decoded)
						count++;
				}

				// count includes the first character, so at least one character is required.
				decoded = count >= 1;
			}

			if (decoded) {
				elements.addAll(part);
			} else {
				index = partStart;
			}
		}

		NAsegment rule = null;

		if (decoded) {
			rule = new NAsegment(text.substring(start, index), elements);
		} else {
			index = start;
		}

		pop("NAsegment", decoded, index - start);

		return rule;
	}

	/**
	 * Syntax tree node for a matched string literal.
	 */

	public class StringValue extends AST {
		public StringValue(String spelling, ArrayList<AST> elements) {
			super(spelling, elements);
		}

		public Object visit(HedgehogNamingAuthorityParserVisitor visitor) {
			return visitor.visit_StringValue(this);
		}
	}

	/**
	 * Match a string literal, ignoring case.
	 */

	private StringValue decode_StringValue(String regex) {
		boolean decoded = true;
		int start = index;
		StringValue stringValue = null;

		push("*StringValue", regex);

		try {
			// Reading past the end throws IndexOutOfBoundsException. This is caught below and
			// treated as a plain mismatch.
			String value = text.substring(index, index + regex.length());

			if (decoded = value.equalsIgnoreCase(regex)) {
				index += regex.length();
				// Leaf nodes have null elements, so visitors must not iterate the children of
				// StringValue or NumericValue nodes.
				stringValue = new StringValue(value, null);
			}
		} catch (IndexOutOfBoundsException e) {
			decoded = false;
		}

		pop("*StringValue", decoded, index - start);
		return stringValue;
	}

	/**
	 * Syntax tree node for a matched character range.
	 */

	public class NumericValue extends AST {
		public NumericValue(String spelling, ArrayList<AST> elements) {
			super(spelling, elements);
		}

		public Object visit(HedgehogNamingAuthorityParserVisitor visitor) {
			return visitor.visit_NumericValue(this);
		}
	}

	/**
	 * Match a fixed number of characters against a regular expression.
	 */

	private NumericValue decode_NumericValue(String spelling, String regex, int length) {
		boolean decoded = true;
		int start = index;
		NumericValue numericValue = null;

		push("*NumericValue", spelling, regex);

		try {
			String value = text.substring(index, index + length);

			// The regex is compiled again on every single-character test.
			if (decoded = Pattern.matches(regex, value)) {
				index += length;
				numericValue = new NumericValue(value, null);
			}
		} catch (IndexOutOfBoundsException e) {
			decoded = false;
		}

		pop("*NumericValue", decoded, index - start);
		return numericValue;
	}

	/**
	 * Base class for the PEG abstract syntax tree.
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

		/**
		 * Construct an abstract syntax tree node.
		 */

		public AST(String spelling, ArrayList<AST> elements) {
			this.spelling = spelling;
			this.elements = elements;
		}

		/**
		 * Abstract visitor method that must be overridden.
		 */

		public abstract Object visit(HedgehogNamingAuthorityParserVisitor visitor);
	}

	/**
	 * Class that implements the <HedgehogNamingAuthority> rule.
	 */

	public class ABNFHedgehogNamingAuthority extends AST {
		public ABNFHedgehogNamingAuthority(String spelling, ArrayList<AST> elements) {
			super(spelling, elements);
		}

		public Object visit(HedgehogNamingAuthorityParserVisitor visitor) {
			return visitor.visit_HedgehogNamingAuthority(this);
		}
	}

	/**
	 * Class that implements the <NAsegment> rule.
	 */

	public class NAsegment extends AST {
		public NAsegment(String spelling, ArrayList<AST> elements) {
			super(spelling, elements);
		}

		public Object visit(HedgehogNamingAuthorityParserVisitor visitor) {
			return visitor.visit_NAsegment(this);
		}
	}
}
