/*
 * Checked exception for session verification failures, carrying a message and optionally its
 * cause.
 */
package edu.valdezo.doit.engage.ctdemo.session;

public class SessionManagerException extends Exception {
	public SessionManagerException (String message) {
		super(message);
	}
	public SessionManagerException (String message, Throwable exception) {
		super (message, exception);
	}
}
