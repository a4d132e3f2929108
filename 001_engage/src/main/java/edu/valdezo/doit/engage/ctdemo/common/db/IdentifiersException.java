/*
 * Checked exception for identifier-generation failures, built from a message, a cause, or both.
 */
package edu.valdezo.doit.engage.ctdemo.common.db;

public class IdentifiersException extends Exception {

    public IdentifiersException(String pMessage) {
        super(pMessage);
    }

    public IdentifiersException(String pMessage, Throwable pOriginatingException) {
        super(pMessage, pOriginatingException);
    }

    /**
     * With only a cause, the message is the cause's class name plus " thrown".
     */
    public IdentifiersException(Throwable pOriginatingException) {
        super(pOriginatingException.getClass().getName() + " thrown", pOriginatingException);
    }
}
