package edu.valdezo.doit.lira.library.hedgehog;

/*
 * Exception class used to indicate errors in parsing input strings.
 */

public class HedgehogNamingAuthorityParserException extends Exception {
	/**
	 * A fixed value keeps the serialized form independent of the computed class signature.
	 */
	private static final long serialVersionUID = 2L;

	public HedgehogNamingAuthorityParserException(String message) {
		super(message);
	}

}
