/*
 * Checked exception that MACUtilities wraps its key, algorithm and encoding failures in.
 */
package edu.valdezo.doit.engage.utilities.security;

public class MACUtilitiesException extends Exception {

	public MACUtilitiesException(String message) {
		super( message );
	}

	public MACUtilitiesException(String message, Throwable exception) {
		super( message, exception );
	}

	/**
	 * The message becomes the cause's class name plus " thrown"; a null cause throws
	 * NullPointerException.
	 */
	public MACUtilitiesException(Throwable exception){
	     super( exception.getClass().getName()+ " thrown", exception);
	 } 
}
