/*
 * Serves a resource's bytes and MIME type from a directory tree. The path is the base directory,
 * then the object id, then "/" and the stream id. The resolved file must lie inside the base and
 * must exist. The whole file is then read into memory, and its MIME type is guessed from the file
 * name by MimetypesFileTypeMap. Files that are missing or outside the base, and any I/O error,
 * surface as ResourceNotFoundException.
 */
package edu.valdezo.doit.engage.ctdemo.data;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.activation.MimetypesFileTypeMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FileSystemDataHandler implements DataHandler {
    protected static Log log = LogFactory.getLog(FileSystemDataHandler.class);
    private String baseDirectory;

    public FileSystemDataHandler(String resourcesLocation) {
        // No separator is inserted after the base, so a base of "/data" with object id "obj1"
        // resolves under "/dataobj1/".
        baseDirectory = resourcesLocation;
    }

    public MIMETypedStream getResource(String objectId, String streamPID) throws ResourceNotFoundException {
        MIMETypedStream mimeTypedStream = null;
        try {
            log.debug("Looking for file at " + baseDirectory + objectId + "/" + streamPID);
            File f = new File(baseDirectory + objectId + "/" + streamPID);
            // The containment check runs before exists(), so paths outside the base are rejected
            // without being probed.
            if (isWithinBase(f) && f.exists()) {
                MimetypesFileTypeMap typesMap;
                mimeTypedStream = new MIMETypedStream();
                typesMap = new MimetypesFileTypeMap();
                String mimeType = typesMap.getContentType(f);
                log.debug("MIME type = " + mimeType);
                mimeTypedStream.setMIMEType(mimeType);
                FileInputStream in = new FileInputStream(f);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                int c;
                while ((c = in.read()) != -1) {
                    out.write(c);
                }
                in.close();
                mimeTypedStream.setStream(out.toByteArray());
            } else {
                throw new ResourceNotFoundException(objectId + "/" + streamPID + " not found at base + " + baseDirectory);
            }
        } catch (IOException ex) {
            throw new ResourceNotFoundException(ex);
        }
        return mimeTypedStream;
    }

    private boolean isWithinBase(File f) throws IOException {
        // An empty base means the current working directory.
        String base = new File(baseDirectory.length() == 0 ? "." : baseDirectory).getCanonicalPath();
        // The trailing separator is kept only when the configured base had one. A base of
        // "/srv/res/" becomes "/srv/res/", so "/srv/resx/a" fails the prefix test; without it, the
        // test is a plain string prefix.
        if (baseDirectory.length() == 0 || baseDirectory.endsWith("/") || baseDirectory.endsWith(File.separator)) {
            if (!base.endsWith(File.separator))
                base = base + File.separator;
        }
        // Canonical paths resolve ".." segments and symbolic links before the comparison.
        return f.getCanonicalPath().startsWith(base);
    }

}
