package edu.valdezo.doit.engage.ctdemo.results;

import edu.valdezo.doit.engage.ctdemo.data.SessionBean;
import edu.valdezo.doit.engage.ctdemo.data.Sessions;
import edu.valdezo.doit.engage.ctdemo.outcomeClient.DeliveryContextProfileType;
import edu.valdezo.doit.engage.ctdemo.outcomeClient.Imsx_RequestHeaderInfoType;
import edu.valdezo.doit.engage.ctdemo.outcomeClient.Imsx_ResponseHeaderInfoType;
import edu.valdezo.doit.engage.ctdemo.outcomeClient.Imsx_StatusInfoType;
import edu.valdezo.doit.engage.ctdemo.outcomeClient.LaunchProfileType;
import edu.valdezo.doit.engage.ctdemo.outcomeClient.MinimalOutcomeProfileType;
import edu.valdezo.doit.engage.ctdemo.outcomeClient.OutcomeMessageRequest;
import edu.valdezo.doit.engage.ctdemo.outcomeClient.OutcomeProfileType;
import edu.valdezo.doit.engage.ctdemo.outcomeClient.SharedSecretSecurityProfileType;
import edu.valdezo.doit.engage.ctdemo.outcomeClient.SimpleOutcomeProfileType;
import edu.valdezo.doit.engage.ctdemo.outcomeClient.SimpleUserProfileType;
import edu.valdezo.doit.engage.ctdemo.outcomeClient.SourcedidType;
import edu.valdezo.doit.engage.ctdemo.outcomeClient.TIROutcomeServiceSyncPortType;
import edu.valdezo.doit.engage.ctdemo.outcomeClient.TIROutcomeSyncService;
import edu.valdezo.doit.engage.ctdemo.outcomeClient.TIROutcomeSyncServiceLocator;
import edu.valdezo.doit.engage.ctdemo.outcomeClient.holders.Imsx_ResponseHeaderInfoTypeHolder;
import edu.valdezo.doit.engage.ctdemo.outcomeClient.holders.OutcomeMessageResponseHolder;
import edu.valdezo.doit.engage.utilities.security.MACUtilities;
import edu.valdezo.doit.engage.utilities.xml.TIRLaunchXMLPropertyParser;

import java.net.URL;
import java.util.Date;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * RecordAndReportResults reports a score to the TIR outcome service
 * and records it in the session data.
 */
public class RecordAndReportResults {

  /** commons logging facility */
  protected static Log log = LogFactory.getLog(RecordAndReportResults.class);

  /** session key */
  public final static String CT_DEMO_SESSION_KEY = "ctDemoSessionKey";

  /**
   * Reports the score for the session to the outcome service.
   * 
   * @param session HTTP session
   * @param grade The score achieved
   * 
   * @return true on success
   *
   * @throws ResultsException
   */
  public boolean handleResults(HttpSession session, String grade) throws ResultsException {

    // Without this key the session bean cannot be looked up, so report nothing and return false
    // instead of throwing.
    String sessionKey = (String) session.getAttribute(CT_DEMO_SESSION_KEY);

    if (sessionKey == null) {
      return false;
    }

    try {
      boolean retVal = false;

      // get some info from the context
      ServletContext servletContext = session.getServletContext();

      // get sessions from context
      Sessions sessions = (Sessions) servletContext.getAttribute("sessions");
      
      // Falls back to an empty Sessions so the lookup below does not dereference null.
      if (sessions == null) {
        sessions = new Sessions();
      }

      // get session information from the sessions
      SessionBean sessionBean = sessions.getSession(sessionKey);

      // is there a session?
      if (sessionBean == null) {
        return false;
      }


      // create a TIRLaunchXMLPropertyParser using the soap doc for the object
      TIRLaunchXMLPropertyParser tirParser = new TIRLaunchXMLPropertyParser(sessionBean.getSoapDoc());

      // get the current time
      Date currentDate = new Date();
      // The millisecond timestamp serves as both the message identifier and the MAC input, so the
      // header and the MAC share one value; 1200000000000 ms gives "1200000000000".
      String messageID = Long.toString(currentDate.getTime());
      
      // Only a stored grade of -1 triggers a report. Any other grade returns true without
      // contacting the service, so a score already accepted here is not sent again.
      if (sessionBean.getGrade() == -1) {
        
        // Without an outcome service location nothing is sent, the session is left unchanged and
        // the method returns false.
        if (tirParser.getProperty("outcomeServiceLocation") != null) {
          // instantiate a reference to the outcome service endpoint
          URL endPoint = new URL(tirParser.getProperty("outcomeServiceLocation"));

          log.info("Outcome endpoint = " + tirParser.getProperty("outcomeServiceLocation"));


          // instantiate an OutcomeService based on the endpoint
          TIROutcomeSyncService syncService = new TIROutcomeSyncServiceLocator();

          // get the service
          TIROutcomeServiceSyncPortType syncPort = syncService.getTIROutcomeServiceSyncSoapPort(endPoint);

          // create a LaunchProfileType for the outcome message request
          LaunchProfileType launchProfileType = new LaunchProfileType(tirParser.getProperty("launchIdentifier"),
              tirParser.getProperty("launchRole"), tirParser.getProperty("launchType"));

          // make the assignment
          OutcomeProfileType outcomeProfileType;
          // Only an exact, case-sensitive match selects the full simple profile. A missing or
          // different name falls back to the minimal profile, which carries only the launch and
          // the grade.
          if ("SimpleOutcomeProfile"
                  .equals(tirParser.getProperty("outcomeServiceProfileName"))) {
            // soap document contains the SimpleOutcomeProfile profile name, 
            // so we'll build one for the outcome message request
            
            // create a sourcedid for the user's profile
            SourcedidType userSourcedid = new SourcedidType(tirParser.getProperty("userSourcedIdsource"),
                    tirParser.getProperty("userSourcedIdid"));
            
            // create a SimpleUserProfileType for the outcome message request
            SimpleUserProfileType simpleUserProfileType = 
              new SimpleUserProfileType(userSourcedid, tirParser.getProperty("userId"),
                      tirParser.getProperty("userFirstName"), tirParser.getProperty("userLastName"),
                      tirParser.getProperty("userAncillary"));
            
            // create a sourcedid for the dc's profile
            SourcedidType dcSourcedid = new SourcedidType(tirParser.getProperty("dcSourcedIdsource"),
                    tirParser.getProperty("dcSourcedIdid"));

            // create a CT DeliveryContextProfileType
            DeliveryContextProfileType deliveryContext = new DeliveryContextProfileType(dcSourcedid, 
                    tirParser.getProperty("dcName"), 
                    tirParser.getProperty("dcContextDescription"),
                    tirParser.getProperty("dcAncillary"));
                    
            // create a SimpleOutcomeProfile type
            outcomeProfileType = new SimpleOutcomeProfileType(launchProfileType, simpleUserProfileType,
                    deliveryContext, grade);
            
          } else {
            // soap document does not contain the SimpleOutcomeProfile profile name,
            // so we'll build a minimal one
            outcomeProfileType = new MinimalOutcomeProfileType(launchProfileType, grade);
          }


          // instantiate a request object for the outcome server
          OutcomeMessageRequest request = new OutcomeMessageRequest(outcomeProfileType);

          // create the request header
          Imsx_RequestHeaderInfoType requestHeader = new Imsx_RequestHeaderInfoType();
          
          // get the shared secret
          String sharedSecret = servletContext.getInitParameter("sharedSecret");
          
          // if there is a shared secret defined, try to create a SimpleSecurityProfile
          if (sharedSecret != null) {
            SharedSecretSecurityProfileType securityProfile = new SharedSecretSecurityProfileType();
            // The MAC covers only the message identifier, so the same messageID must be set on the
            // header below.
            securityProfile.setMAC(MACUtilities.generateBase64EncodedMAC(messageID,
                    sharedSecret));
            
            requestHeader.setSecurityProfile(securityProfile);
          }
          
          // set the message identifier
          requestHeader.setImsx_messageIdentifier(messageID);

          
          // instantiate the holders to be filled by outcome call
          Imsx_ResponseHeaderInfoTypeHolder holder = new Imsx_ResponseHeaderInfoTypeHolder();
          OutcomeMessageResponseHolder responseHolder = new OutcomeMessageResponseHolder();


          // send the message
          syncPort.outcomeMessage(request, requestHeader, responseHolder,
                  holder);
          
          // if running secure, verify the shared secret on the server's response
          if (sharedSecret != null) {
            // With a shared secret configured, any failed check of the response MAC returns false
            // before the status is read. The grade is then neither stored nor marked as reported.
            boolean macVerified = false;

            // get the message identifier
            String imsx_messageIdentifier = holder.value.getImsx_messageIdentifier();
            
            // The response MAC is checked against the response's own message identifier, and the
            // response must refer to the message identifier sent, so an earlier answer is not taken
            // for this one. A security profile of another type fails the cast and ends in
            // ResultsException.
            if (imsx_messageIdentifier == null) {
              log.error("Expected non null message identifier for use in the " +
                      "SimpleSecurityProfile verification and found none.");
            } else if (!messageID.equals(holder.value.getImsx_statusInfo().getImsx_messageRefIdentifier())) {
              log.error("Response does not refer to message " + messageID);
            } else if(holder.value.getSecurityProfile() != null) {
              // get the security profile type
              SharedSecretSecurityProfileType securityProfile = 
                (SharedSecretSecurityProfileType)holder.value.getSecurityProfile();
              
              if(securityProfile.getMAC() != null) {
                if (!MACUtilities.verifyMACforMessageAndKey(securityProfile.getMAC(),
                        imsx_messageIdentifier, sharedSecret)) {
                  log.error("verifyMACforMessageAndKey failed.");
                } else {
                  macVerified = true;
                }
              } else {
                log.error("Expected non-null MAC and found none");
              }
            } else {
              log.error("Expected SecurityProfile and found none");
            }

            if (!macVerified) {
              return false;
            }
          }
          
          // get the response header info type
          Imsx_ResponseHeaderInfoType responseHeaderInfoType = holder.value;
          
          // get the status info
          Imsx_StatusInfoType statusInfoType = responseHeaderInfoType.getImsx_statusInfo();

          // if the status code is "success" then put the grade in the sessions
          if ("success".equals(statusInfoType.getImsx_codeMajor().toString())) {
            // Only a "success" major code counts. The grade string must then parse as an integer;
            // otherwise NumberFormatException surfaces as ResultsException and no report date is
            // stored.
            retVal = true;
            
            sessionBean.setGrade(Integer.parseInt(grade));
          } else {
            log.info("OutcomeService status: \'" + statusInfoType.getImsx_codeMajor() + "\'");
          }

          // regardless of the status code, set the reported date
          sessionBean.setReported(new Date());
          // Date and status are stored for every status, but the grade changes only on success. A
          // rejected report keeps grade -1 and stays eligible for another attempt.
          sessionBean.setReportStatus(statusInfoType.getImsx_codeMajor().toString());

          // update the sessions object in the servlet context
          sessions.putSession(sessionKey, sessionBean);
          // Setting the attribute again also covers the fallback case where sessions was never
          // stored in the context.
          servletContext.setAttribute("sessions", sessions);
        }
      } else {
        retVal = true;
      }

      return retVal;

    } catch(Exception e) {

      // Every failure is logged and rethrown wrapped, with its class name as the message. This
      // includes a malformed endpoint URL, a failed service call, a missing response header or a
      // non-numeric grade.
      log.error(e.getClass().getName() + " thrown", e);
      throw new ResultsException(e.getClass().getName() + " thrown", e);
    }

  }


}
