package edu.valdezo.doit.engage.ctdemo.data;

/**
 * Thrown by a DataHandler when a resource cannot be found or read.
 */
public class ResourceNotFoundException extends Exception {

    public ResourceNotFoundException(String pMessage) {
        super(pMessage);
    }

    public ResourceNotFoundException(Throwable pOriginatingException) {
        super(pOriginatingException);
    }
}
