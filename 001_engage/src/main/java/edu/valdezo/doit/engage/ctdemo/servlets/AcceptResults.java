/*
 * Receives a quiz outcome over GET or POST, checks that the request belongs to a known ctdemo
 * session, turns the correct and total counts into a whole-number percentage and hands that
 * percentage to RecordAndReportResults. Whether the hand-off succeeded becomes a message
 * attribute, and the request is then forwarded to the configured results page. A failed session
 * check redirects to fixed error pages, counts that cannot be parsed get a 400, and any other
 * exception is logged and rethrown as a ServletException.
 */
package edu.valdezo.doit.engage.ctdemo.servlets;

import edu.valdezo.doit.engage.ctdemo.results.RecordAndReportResults;
import edu.valdezo.doit.engage.ctdemo.session.SessionManager;
import edu.valdezo.doit.engage.ctdemo.session.SessionManagerException;

import java.io.IOException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AcceptResults extends HttpServlet {

	protected static Log log = LogFactory.getLog(AcceptResults.class);

	private static final String SESSION_ID_PARAMETER = "sessionId";
	private static String errorPage;
	/**
	 * Static, so the value read in init is shared by every instance of this servlet; perform
	 * passes it to getRequestDispatcher as a context-relative path.
	 */
	private static String resultsPage;
	private static String invalidSessionPage;
	   public void init(ServletConfig config) throws ServletException {
		   super.init(config);
		   resultsPage = config.getInitParameter("resultsPage");
		   errorPage = config.getInitParameter("errorPage");
	   }
	   public void doGet (HttpServletRequest request, HttpServletResponse response)
	   throws ServletException {
		   perform(request, response);
	   }
	   public void doPost (HttpServletRequest request, HttpServletResponse response)
	   throws ServletException {
		   perform(request, response);
	   }
	   public void perform (HttpServletRequest request, HttpServletResponse response)
	   throws ServletException {
		   // The outer try turns every checked exception into a ServletException, including
		   // IOException from redirects and from forward, which is why doGet and doPost declare
		   // only ServletException.
		   try {
			   String sessionId = request.getParameter(SESSION_ID_PARAMETER);
			   HttpSession session = request.getSession();
			   try {
					SessionManager sessionManager = new SessionManager();
					// True when the session already holds a key and no new key is sent, or when a
					// new key is found in the context's sessions registry.
					boolean sessionOK = sessionManager.verifySession(session, sessionId);
					log.info("Session is OK = " + sessionOK);
					if (!sessionOK) {
						   // This redirect target is a fixed absolute path and is not built from
						   // the request's context path.
						   response.sendRedirect("/ctdemo/error.jsp");
						   return;
					}
			   } catch (SessionManagerException ex) {
				   log.error("SessionManagerException thrown: " + ex);
				   response.sendRedirect("/ctdemo/internalError.jsp");
				   return;
			   }
			   String numberCorrect = request.getParameter("numberCorrect");
			   String questionCount = request.getParameter("questionCount");
			   int correct = 0;
			   int questions = 0;
			   // A missing parameter arrives as null, which parseInt rejects just like non-numeric
			   // text, so both cases end in a 400 response.
			   try {
					correct = Integer.parseInt(numberCorrect);
					questions = Integer.parseInt (questionCount);
			   } catch (Exception ex) {
				   response.sendError(HttpServletResponse.SC_BAD_REQUEST);
				   return;
			   }
			   double score = 0;
			   // With zero questions the score stays 0 instead of dividing by zero. For 7 correct
			   // out of 8, the score is 87.5, and the int cast below truncates it to "87".
			   if (questions != 0) {
				  score = ((double) correct/questions)*100;
			   }
			   RecordAndReportResults results = new RecordAndReportResults  ();
		    String resultsMessage;
			   // The boolean returned by handleResults is the only thing that chooses which
			   // message the results page shows.
			   if  (results.handleResults(session,Integer.toString((int) score)))
				    resultsMessage = "Your interaction was successfully reported.";
			   else
			  	    resultsMessage = "Your interaction could not be reported.";
			   request.setAttribute("resultsMessage", resultsMessage);
			   RequestDispatcher rd = getServletContext().getRequestDispatcher(resultsPage);
			   rd.forward(request, response);
		   } catch (Exception ex) {
			   log.error("AcceptResults caught exception.",ex);
			   throw new ServletException (ex);
		   }
	   }
	   /**
	    * Forwards to the configured error page with the message and exception stored as request
	    * attributes, so that page can render them.
	    */
	   private void errorRedirect (HttpServletRequest request, HttpServletResponse response, String errorMessage, Exception ex)
		    throws IOException, ServletException {
		     request.setAttribute("errorMessage", errorMessage);
		     request.setAttribute("exception", ex);
		     RequestDispatcher rd = getServletContext().getRequestDispatcher(errorPage);
		     rd.forward(request, response);
	    }
}
