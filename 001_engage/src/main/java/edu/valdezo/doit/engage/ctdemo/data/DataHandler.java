package edu.valdezo.doit.engage.ctdemo.data;

/**
 * Looks up stored content by object identifier and stream identifier.
 */
public interface DataHandler {

    /**
     * Returns the content of a resource together with its MIME type.
     *
     * @param objectId  the identifier for the object whose content is being
     *                  returned
     * @param streamPID the identifier for the part of the content stream to 
     *                  be returned
     */
    MIMETypedStream getResource(String objectId, String streamPID) throws ResourceNotFoundException;

}
