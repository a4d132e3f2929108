package edu.valdezo.doit.engage.ctdemo.data;

/**
 * The content of a resource together with its MIME type.
 */
public class MIMETypedStream {
    private String MIMEType;
    private byte[] stream;

    public String getMIMEType() {
        return MIMEType;
    }

    public void setMIMEType(String MIMEType) {
        this.MIMEType = MIMEType;
    }

    public byte[] getStream() {
        return stream;
    }

    public void setStream(byte[] stream) {
        this.stream = stream;
    }
}
