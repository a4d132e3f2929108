/*
 * Gives each calling thread one Hibernate Session, opened on first use from a single
 * SessionFactory that is built once when the class loads. Repeated currentSession calls on one
 * thread return the same session until closeSession clears and closes it, so callers pair the two.
 */
package edu.valdezo.doit.engage.ctdemo.common.db;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.SessionFactory;
import net.sf.hibernate.cfg.Configuration;

/**
 * Hands each thread its own Hibernate session, from one factory configured by the
 * hibernate.cfg.xml on the classpath.
 */
public class HibernateUtil {
    private static final SessionFactory sessionFactory;

    private static final ThreadLocal session = new ThreadLocal();

    static {
        try {
            sessionFactory = new Configuration().configure().buildSessionFactory();
        } catch (HibernateException e) {
            // A configuration failure stops the class from loading, and any later use of
            // HibernateUtil fails as well.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static Session currentSession() throws HibernateException {
        Session s = (Session) session.get();
        if (s == null) {
            s = sessionFactory.openSession();
            session.set(s);
        }
        return s;
    }

    public static void closeSession() throws HibernateException {
        Session s = (Session) session.get();
        // The slot is cleared before close, so if close throws, the thread still opens a fresh
        // session on its next currentSession call.
        session.set(null);
        if (s != null)
            s.close();
    }
}
