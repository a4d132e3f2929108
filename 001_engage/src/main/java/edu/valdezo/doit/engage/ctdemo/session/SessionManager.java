/*
 * Decides whether an HTTP session may proceed, using either a key already remembered in the
 * session or a new key checked against the Sessions registry held in the servlet context. It also
 * reads a per-session acclip string.
 */
package edu.valdezo.doit.engage.ctdemo.session;

import edu.valdezo.doit.engage.ctdemo.data.SessionBean;
import edu.valdezo.doit.engage.ctdemo.data.Sessions;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SessionManager {

	protected static Log log = LogFactory.getLog(SessionManager.class);

    public static final String CT_DEMO_SESSION_KEY = "ctDemoSessionKey";
    public static final String CT_DEMO_ACCLIP = "ctDemoAcclip";

    /**
     * Outcomes: a stored key with no new key gives true, and no key at all gives false. A new key
     * is accepted only if the registry knows it, and it then replaces any stored key. An unknown
     * new key gives false even when an older valid key is stored, and that older key is left in
     * place.
     */
    public boolean verifySession(HttpSession httpSession, String newSessionKey) throws SessionManagerException {
    	String sessionKey = (String)httpSession.getAttribute(CT_DEMO_SESSION_KEY);
    	if (sessionKey != null) {
    		log.debug("Found sessionKey in session");
    		if (newSessionKey == null)
    			return true;
    	}
    	// has a new key been passed
    	if (newSessionKey == null)
    		return false;
    	log.debug("Putting sessionKey in session");
    	// new key was passed, store it in the session if it is valid
		ServletContext servletContext = httpSession.getServletContext();
		boolean sessionOK = false;
		   // And then we'll get the list of currently valid sessions
		   Sessions sessions = (Sessions)servletContext.getAttribute("sessions");
		   if (sessions == null) {
			   return false;
		   }
		   SessionBean sessionBean = sessions.getSession(newSessionKey);
		   if (sessionBean != null) {
			   httpSession.setAttribute(CT_DEMO_SESSION_KEY, newSessionKey);
			   sessionOK = true;
		   }
    	return sessionOK;
    }
	public String getAcclip (HttpSession httpSession) {
		// Returns null when no acclip string has been stored in this session.
		return (String)httpSession.getAttribute(CT_DEMO_ACCLIP);
	}
}
