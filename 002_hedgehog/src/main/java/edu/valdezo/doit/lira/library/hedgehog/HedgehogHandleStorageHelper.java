/*
 * Holds one Hibernate SessionFactory in a static field that every instance shares, and wraps each
 * step of a unit of work so that a Hibernate failure or a null result is logged and raised as a
 * HedgehogException. The factory must be built with buildHibernateSessionFactory, or installed
 * with setHibernateSessionFactory, before any instance opens a session. shutdown closes the
 * factory and clears the field, and opening a session fails after that. A caller opens a session,
 * begins a transaction, creates queries, commits and then closes the session, passing each
 * returned object into the next call.
 */
package edu.valdezo.doit.lira.library.hedgehog;

import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.cfg.Configuration;

/**
 * Hibernate helper for the Hedgehog storage layer.
 * <p>
 * It  provides:
 * 
 * public:		
 * public static void buildHibernateSessionFactory(String dialect, String driver, String url, 
		String hbrCfg, boolean createFlag)
 * public Session openHibernateSession
 * public Transaction beginHibernateTransaction(Session hbrs)
 * public Query createHibernateQuery(Session hbrs, String query)
 * public void commitHibernateTransaction(Transaction hbrtx)
 * public void closeHibernateSession(Session hbrs)
 * public static void shutdown()
 * public static void setHibernateSessionFactory(SessionFactory hbrf)
 
 * @see HedgehogHandleParser
 */

public final class HedgehogHandleStorageHelper {

	private static Logger LOG = Logger.getLogger(HedgehogHandleStorageHelper.class);
	/**
	 * Shared by all instances; it is null until a factory is built or set, and null again after
	 * shutdown.
	 */
	private static SessionFactory hbrSessionFactory = null;
		
	/**
	 * The constructor only logs, because instances hold no state of their own and all reach the
	 * same static factory.
	 */
	public HedgehogHandleStorageHelper() throws Exception
	{
		if( LOG.isDebugEnabled()) LOG.debug("HedgehogHandleStorageHelper(): entered.");
		
		if( LOG.isDebugEnabled()) LOG.debug("HedgehogHandleStorageHelper(): returning.");
	}
			
  /** 
   * This method configures the Hibernate environment and builds the
   * Hibernate session factory according to that configuration.  The
   * connection properties are also set in the session factory.  The
   * hbm2ddl.auto Hibernate value is set to "create" if createFlag
   * is set to true.
   * 
   * @param dialect configured hibernate_dialect value
   * @param driver configured hibernate_driver value
   * @param url configured hibernate_url property
   * @param hbrCfg configured hibernate_cfgfile property
   * @param createFlag whether to set hbm2ddl.auto to create
   */
 	public static void buildHibernateSessionFactory(String dialect, String driver, String url, 
		String hbrCfg, boolean createFlag) throws HedgehogException
	{
		if( LOG.isDebugEnabled()) LOG.debug("buildHibernateSessionFactory(): entered.");
	  	
		Configuration hbrc = null;
		SessionFactory hbrf = null;
		
		try {
			// A non-null hbrCfg names the configuration resource to load; with null, Hibernate
			// reads its default hibernate.cfg.xml.
			hbrc = new Configuration();
			
			if( hbrCfg != null) {
				hbrc.configure(hbrCfg);
			}
			else {
				hbrc.configure();
			}
			// These settings are applied after the file is read, so they override any values the
			// file gives for the same keys.
			hbrc.setProperty("hibernate.dialect", dialect);
			hbrc.setProperty("hibernate.connection.driver_class", driver);
			hbrc.setProperty("hibernate.connection.url", url);
			
            // With "create", Hibernate builds the schema when the factory is built and drops the
            // existing tables of the mapped entities first.
            if( createFlag )
                hbrc.setProperty("hibernate.hbm2ddl.auto", "create");
			
			hbrf = hbrc.buildSessionFactory();
		} catch (Throwable hbr_e) {
			
			// Catching Throwable also covers errors such as a missing driver class; every failure
			// is rethrown as ExceptionInInitializerError carrying the original message.
			hbrc = null;
			hbrf = null;
			LOG.error("buildHibernateSessionFactory(): caught exception during hibernate build session factory");
			LOG.error("buildHibernateSessionFactory(): hibernate exception message was: <"+hbr_e.getMessage()+">");
			LOG.error("buildHibernateSessionFactory(): throwing HedgehogException.EXCEPTION_DURING_HIBERNATE_BUILD_SESSION_FACTORY");
			throw new ExceptionInInitializerError("caught exception during hibernate build session factory:"+hbr_e.getMessage());
		}
			
		// This check keeps a null result from reaching the shared field.
		if( hbrf == null ) {
			LOG.error("buildHibernateSessionFactory(): hibernate session factory returned null when building session factory");
			LOG.error("buildHibernateSessionFactory(): throwing HedgehogException.HIBERNATE_BUILD_SESSION_FACTORY_RETURNED_NULL");
			throw new ExceptionInInitializerError("hibernate session factory returned null when building session factory");
		}
				
		if( LOG.isDebugEnabled()) LOG.debug("buildHibernateSessionFactory(): returning.");
		
		// Only a factory that built successfully gets here; it replaces any previous factory in
		// the shared field without closing it.
		setHibernateSessionFactory( hbrf );
	}

	/** 
	 * Returns an org.hibernate.Session from the org.hibernate.SessionFactory
	 * 
	 */
	public Session openHibernateSession() throws HedgehogException
	{
		if( LOG.isDebugEnabled()) LOG.debug("openHibernateSession(): entered.");
		
		Session hbrs = null;
		try {
			// Uses the static factory; if it was never built or has been shut down, the
			// NullPointerException is caught below and reported as a HedgehogException.
			hbrs = hbrSessionFactory.openSession();
		} catch( HibernateException hbr_e) {
			hbrs = null;
			LOG.error("openHibernateSession(): caught exception during hibernate open session");
			LOG.error("openHibernateSession(): hibernate exception message was: <"+hbr_e.getMessage()+">");
			LOG.error("openHibernateSession(): throwing HedgehogException.EXCEPTION_DURING_HIBERNATE_OPEN_SESSION");
			throw new HedgehogException("caught exception during hibernate open session");
		} catch( NullPointerException npe ) {
			LOG.error("openHibernateSession(): caught exception during hibernate open session");
			LOG.error("openHibernateSession(): hibernate NullPointerException: sessionFactory is null!");
			LOG.error("openHibernateSession(): throwing HedgehogException.EXCEPTION_DURING_HIBERNATE_OPEN_SESSION");
			throw new HedgehogException("caught exception during hibernate open session"+": hibernate NullPointerException: sessionFactory is null!");	
		}	
		
	    // A null session is treated like a failure, so callers never receive null.
	    if( hbrs == null) {
	    	LOG.error("openHibernateSession(): hibernate session factory returned null when opening session");
	    	LOG.error("openHibernateSession(): throwing HedgehogException.HIBERNATE_OPEN_SESSION_RETURNED_NULL");
	    	throw new HedgehogException("hibernate session factory returned null when opening session");
	    }
	    
		if( LOG.isDebugEnabled()) LOG.debug("openHibernateSession(): returning.");
		
	    return hbrs;
	}
	
	/** 
	 * begins a transaction according to the session provided
	 * 
	 */
	public Transaction beginHibernateTransaction(Session hbrs) throws HedgehogException
	{
		if( LOG.isDebugEnabled()) LOG.debug("beginHibernateTransaction(): entered.");
		
		Transaction hbrtx = null;
		try {
		      // The session must come from openHibernateSession and still be open; the original
		      // Hibernate message goes only to the log, not into the HedgehogException.
		      hbrtx = hbrs.beginTransaction();
	    } catch( HibernateException hbr_e) {
	    	hbrtx = null;
	    	LOG.error("beginHibernateTransaction(): caught exception during hibernate begin transaction");
			LOG.error("beginHibernateTransaction(): hibernate exception message was: <"+hbr_e.getMessage()+">");
			LOG.error("beginHibernateTransaction(): throwing HedgehogException.EXCEPTION_DURING_HIBERNATE_BEGIN_TRANSACTION");
			throw new HedgehogException("caught exception during hibernate begin transaction");
	    }
	    
	    if( hbrtx == null) {
	    	LOG.error("beginHibernateTransaction(): hibernate session returned null when beginning transaction");
	    	LOG.error("beginHibernateTransaction(): throwing HedgehogException.HIBERNATE_BEGIN_TRANSACTION_RETURNED_NULL");
	    	throw new HedgehogException("hibernate session returned null when beginning transaction");
	    }
	    
		if( LOG.isDebugEnabled()) LOG.debug("beginHibernateTransaction(): returning.");
		
	    return hbrtx;
	}
	
	/** 
	 * creates a query according to the session and
	 * query string provided
	 *  
	 */	
	public Query createHibernateQuery(Session hbrs, String query) throws HedgehogException
	{
		if( LOG.isDebugEnabled()) LOG.debug("createHibernateQuery(): entered.");
		
		Query hbrq = null;
		try {
			// query is an HQL string; any HibernateException raised while Hibernate creates the
			// query becomes a HedgehogException.
			hbrq = hbrs.createQuery(query);
		} catch( HibernateException hbr_e) {
			hbrq = null;
			LOG.error("createHibernateQuery(): caught exception during hibernate create query");
			LOG.error("createHibernateQuery(): hibernate exception message was: <"+hbr_e.getMessage()+">");
			LOG.error("createHibernateQuery(): throwing HedgehogException.EXCEPTION_DURING_HIBERNATE_CREATE_QUERY");
			throw new HedgehogException("caught exception during hibernate create query");
		}
	    
		if( hbrq == null) {
	    	LOG.error("createHibernateQuery(): hibernate transaction returned null when creating query");
	    	LOG.error("createHibernateQuery(): throwing HedgehogException.HIBERNATE_CREATE_QUERY_RETURNED_NULL");
	    	throw new HedgehogException("hibernate transaction returned null when creating query");
	    }
	
		if( LOG.isDebugEnabled()) LOG.debug("createHibernateQuery(): returning.");		
		
		return hbrq;
	}
	
	
	/** 
	 * commits a transaction according to the Transaction provided,
	 * rolling it back if the commit fails
	 * 
	 */
	public void commitHibernateTransaction(Transaction hbrtx) throws HedgehogException
	{
		if( LOG.isDebugEnabled()) LOG.debug("commitHibernateTransaction(): entered.");
		
		try {
			// On a HibernateException the transaction is rolled back before the HedgehogException
			// is raised, so the caller need not roll back; closing the session is still the
			// caller's job.
			hbrtx.commit();
		} catch( HibernateException hbr_e) {
			if(hbrtx != null)
				hbrtx.rollback();
			hbrtx = null;
			LOG.error("commitHibernateTransaction(): caught exception during hibernate commit transaction");
			LOG.error("commitHibernateTransaction(): hibernate exception message was: <"+hbr_e.getMessage()+">");
			LOG.error("commitHibernateTransaction(): throwing HedgehogException.EXCEPTION_DURING_HIBERNATE_COMMIT_TRANSACTION");
			throw new HedgehogException("caught exception during hibernate commit transaction");
		}
	
		if( LOG.isDebugEnabled()) LOG.debug("commitHibernateTransaction(): returning.");
				
	}
	
	/** 
	 * closes the session provided
	 * 
	 */
	public void closeHibernateSession(Session hbrs) throws HedgehogException
	{
		if( LOG.isDebugEnabled()) LOG.debug("closeHibernateSession(): entered.");
		
		try {
			// Closing releases the session's connection; the session must not be used afterwards.
			hbrs.close();
		} catch( HibernateException hbr_e) {
			hbrs = null;
			LOG.error("closeHibernateSession(): caught exception during hibernate close session");
			LOG.error("closeHibernateSession(): hibernate exception message was: <"+hbr_e.getMessage()+">");
			LOG.error("closeHibernateSession(): throwing HedgehogException.EXCEPTION_DURING_HIBERNATE_CLOSE_SESSION");
			throw new HedgehogException("caught exception during hibernate close session");
		}
	
		if( LOG.isDebugEnabled()) LOG.debug("closeHibernateSession(): returning.");
				
	}

	
	/**
	 * Any failure while closing is logged and not rethrown. The finally block clears the field
	 * even when close throws, so a second call only logs that the factory is already null.
	 */
	public static void shutdown()
	{
		if (LOG.isDebugEnabled()) LOG.debug("shutdown(): entered.");
		try {
			if (hbrSessionFactory != null) {
				LOG.info("shutdown(): closing sessionFactory...");
				hbrSessionFactory.close();
				LOG.info("shutdown(): sessionFactory closed.");
			} else {
				LOG.info("shutdown(): sessionFactory is null:  already shut down??");
			}
		} catch (Throwable hbr_e) {
			LOG.error("shutdown(): caught hibernate exception during session factory shutdown: "+hbr_e.getMessage());
			LOG.error("shutdown(): can't throw HandleException, proceeding");
		} finally {
			hbrSessionFactory = null;
		}
		if (LOG.isDebugEnabled()) LOG.debug("shutdown(): returning.");
	}

	/**
	 * Replaces the shared factory without closing the previous one; passing null makes later
	 * openHibernateSession calls fail the same way they do after shutdown.
	 */
	public static void setHibernateSessionFactory(SessionFactory hbrf)
	{
		hbrSessionFactory = hbrf;
	}
	
}
