/*
 * Serves stored resources whose object and datastream identifiers come from the request path,
 * after the same session check that SessionManager provides elsewhere. At startup, init builds a
 * DataHandler by reflection from the class named in the dataHandlerClass parameter and passes the
 * dataPath parameter to its single-String constructor. For each request, perform asks that handler
 * for a MIMETypedStream and copies its type, length and bytes into the response. Unknown resources
 * and paths with no object part get a 404, and other exceptions are logged and rethrown as
 * ServletException.
 */
package edu.valdezo.doit.engage.ctdemo.servlets;

import edu.valdezo.doit.engage.ctdemo.data.DataHandler;
import edu.valdezo.doit.engage.ctdemo.data.MIMETypedStream;
import edu.valdezo.doit.engage.ctdemo.data.ResourceNotFoundException;
import edu.valdezo.doit.engage.ctdemo.session.SessionManager;
import edu.valdezo.doit.engage.ctdemo.session.SessionManagerException;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ResourceBroker extends HttpServlet {

	protected static Log log = LogFactory.getLog(ResourceBroker.class);

	private static final String SESSION_ID_PARAMETER = "sessionId";
	/**
	 * Both instance fields are set once in init, and perform only reads them afterwards.
	 */
	private String dataPath = null;
	private DataHandler dataHandler = null;
	private static String errorPage;
	private static String invalidSessionPage;
	private static String contactMessage;
	   public void init(ServletConfig config) throws ServletException {
		   super.init(config);
		   dataPath = config.getInitParameter("dataPath");
		   String dataHandlerClass = config.getInitParameter("dataHandlerClass");
		   try {
			   // Each reflection failure below is logged as fatal rather than rethrown. It leaves
			   // dataHandler null, so the check after the try block stops initialization.
			   Class clazz = Class.forName(dataHandlerClass);
			   Class[] parameterTypes = { String.class };
			   Constructor dataHandlerConstructor = clazz.getDeclaredConstructor(parameterTypes);
			   Object[] args = { dataPath };
			   dataHandler = (DataHandler)dataHandlerConstructor.newInstance(args);
		   } catch (ClassNotFoundException ex) {
			   log.fatal("Could not find " + dataHandlerClass, ex);
		   } catch (NoSuchMethodException ex) {
			   log.fatal("No (String) constructor method for " + dataHandlerClass, ex);
			} catch (InstantiationException ex) {
				log.fatal("InstantiationException for " + dataHandlerClass, ex);
		   } catch (IllegalAccessException ex) {
			   log.fatal("IllegalAccessException for " + dataHandlerClass, ex);
		   } catch (InvocationTargetException ex) {
			   log.fatal("InvocationTargetException for " + dataHandlerClass, ex);
		   }
		   // Throwing from init means the servlet never serves requests without a handler.
		   if (dataHandler == null)
			   throw new ServletException("No data handler from " + dataHandlerClass);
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
		   try {
			   String path =  request.getPathInfo();
			   String sessionId = request.getParameter(SESSION_ID_PARAMETER);
			   HttpSession session = request.getSession();
			   try {
					SessionManager sessionManager = new SessionManager();
					boolean sessionOK = sessionManager.verifySession(session, sessionId);
					log.debug("Session is OK = " + sessionOK);
					if (!sessionOK) {
						   // Unlike the results servlet, these redirects are prefixed with the
						   // request's context path.
						   response.sendRedirect(request.getContextPath()+"/error.jsp");
						   return;
					}
			   } catch (SessionManagerException ex) {
				   log.error("SessionManagerException thrown: " + ex);
				   response.sendRedirect(request.getContextPath()+"/internalError.jsp");
				   return;
			   }
			   String objectPid = null;
			   String datastreamPid = null;
			   if (path != null) {
				   // A leading slash produces an empty first element. For example, "/abc/def/ghi"
				   // splits into "", "abc", "def", "ghi", so objectPid becomes "abc" and the rest
				   // rejoin as "def/ghi".
				   String[] pathElements = path.split("/");
				   if (pathElements.length > 0)
						objectPid = pathElements[1];
				   StringBuffer bdef = new StringBuffer();
				   // Slashes are inserted only between the rejoined elements. For "/abc", the loop
				   // does not run and datastreamPid is the empty string, not null.
				   for ( int i = 2 ; i < pathElements.length; i++) {
					   if (i>2)
						   bdef.append("/");
					   bdef.append(pathElements[i]);
				   }
				   datastreamPid = bdef.toString();
			   }
			   // The datastream part can be null here only when the request has no path info.
			   if (objectPid == null || datastreamPid == null) {
				   response.sendError(HttpServletResponse.SC_NOT_FOUND);
				   return;
			   }
			   log.debug("Request path = " + path
					   + " -- objectPid = " + objectPid
					   + " ; datastreamPid = " + datastreamPid);
			   try {
				   MIMETypedStream mimeTypedStream = dataHandler.getResource(objectPid, datastreamPid);
				   response.setContentType(mimeTypedStream.getMIMEType());
				   // The content length is taken from the byte array before the single write, so
				   // the header matches the body exactly.
				   response.setContentLength(mimeTypedStream.getStream().length);
				   response.getOutputStream().write(mimeTypedStream.getStream());
				   response.getOutputStream().flush();
				   return;
			   } catch (ResourceNotFoundException ex) {
				   log.info("Resource not found: " + ex.getMessage());
				   response.sendError(HttpServletResponse.SC_NOT_FOUND);
				   return;
			   }
		   } catch (Exception ex) {
			   log.error("ResourceBroker caught " + ex.getClass().getName(), ex);
			   throw new ServletException (ex);
		   }
	   }

	   /**
	    * Puts the message and exception into request attributes and forwards to the errorPage read
	    * in init.
	    */
	   private void errorRedirect (HttpServletRequest request, HttpServletResponse response, String errorMessage, Exception ex)
	    throws IOException, ServletException {
	     request.setAttribute("errorMessage", errorMessage);
	     request.setAttribute("exception", ex);
	     RequestDispatcher rd = getServletContext().getRequestDispatcher(errorPage);
	     rd.forward(request, response);
    }

}
