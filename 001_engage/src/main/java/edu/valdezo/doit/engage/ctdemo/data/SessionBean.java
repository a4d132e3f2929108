/*
 * Holds one session's state: its id, start time, grade, report time and status, and a dom4j SOAP
 * document. It also offers a pretty-printed UTF-8 text form of that document.
 */
package edu.valdezo.doit.engage.ctdemo.data;

import java.io.ByteArrayOutputStream;
import java.util.Date;

import org.dom4j.Document;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;

public class SessionBean {
    private Document soapDoc;
    private int grade;
    private Date reported;
    private String reportStatus;
    private Date started;
    private String id;

    public SessionBean() {
        // A grade of -1 marks a session that has not been graded. The start time is set at
        // creation, so the descending date comparator sees a date unless setStarted(null) is
        // called.
        grade = -1;
        started = new Date();
    }

    public Document getSoapDoc() {
        return soapDoc;
    }

    public String getFormattedSoapDoc() {
        String formattedDoc = "";
        // Returns an empty string when there is no document or when any exception occurs while
        // writing it.
        if (soapDoc != null)
            try {
                ByteArrayOutputStream docOut = new ByteArrayOutputStream();
                OutputFormat outformat = OutputFormat.createPrettyPrint();
                outformat.setEncoding("UTF-8");
                XMLWriter writer = new XMLWriter(docOut, outformat);
                writer.write(soapDoc);
                writer.flush();
                // Bytes are decoded with the same charset the writer was told to use, so non-ASCII
                // text survives.
                formattedDoc = docOut.toString("UTF-8");
            } catch (Exception ex) {
                formattedDoc = "";
            }
        return formattedDoc;

    }

    public void setSoapDoc(Document soapDoc) {
        this.soapDoc = soapDoc;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public Date getReported() {
        return reported;
    }

    public void setReported(Date reported) {
        this.reported = reported;
    }

    public String getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(String reportStatus) {
        this.reportStatus = reportStatus;
    }

    public Date getStarted() {
        return started;
    }

    public void setStarted(Date started) {
        this.started = started;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
