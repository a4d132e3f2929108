package edu.valdezo.doit.lira.library.hedgehog;

/*
 * Exception class used to indicate errors in the Hedgehog storage layer and its handle parser.
 */

public class HedgehogException extends Exception {
	private static final long serialVersionUID = 1L;

	public HedgehogException(String message) {
		super(message);
	}

}
