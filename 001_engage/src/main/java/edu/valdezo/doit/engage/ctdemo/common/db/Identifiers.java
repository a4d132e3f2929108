/*
 * Issues sequential string identifiers, one counter per identifier type, kept in a
 * Hibernate-mapped IdentifiersBean row. Each call takes the current session and looks up the
 * type's row inside a transaction, creating the row with a counter of 1 when none exists. It
 * returns the type followed by the counter's current value, then saves the incremented counter and
 * commits. The session is closed whether or not the call succeeds.
 */
package edu.valdezo.doit.engage.ctdemo.common.db;

import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.Transaction;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Identifiers {
    protected static Log log = LogFactory.getLog(Identifiers.class);

    public String nextIdentifier(String identifierType) throws IdentifiersException {
        try {
            Session s;
            Transaction txn;
            IdentifiersBean bean;
            s = HibernateUtil.currentSession();
            txn = s.beginTransaction();
            List<IdentifiersBean> dl = s.createQuery("from IdentifiersBean identifiers where identifiers.identifier_type = ?")
                    .setString(0, identifierType)
                    .list();
            Iterator<IdentifiersBean> i = dl.iterator();
            // If several rows share the type, only the first one the query returns is used.
            if (i.hasNext()) {
                bean = i.next();
            } else {
                bean = new IdentifiersBean();
                bean.setIdentifier_type(identifierType);
                bean.setCounter(1);
            }
            int c = bean.getCounter();
            bean.incCounter();
            s.save(bean);
            txn.commit();
            // Returns the value read before incrementing: a stored counter of 5 yields the type
            // followed by 5 and leaves 6 saved.
            return identifierType + c;
        } catch (HibernateException e) {
            log.error("HibernateException thrown", e);
            throw new IdentifiersException("HibernateException thrown", e);
        }
        finally {
            // An exception thrown while closing replaces the returned identifier or any exception
            // already in flight.
            try {
                HibernateUtil.closeSession();
            } catch (HibernateException e) {
                log.error("HibernateException thrown", e);
                throw new IdentifiersException("HibernateException thrown", e);
            }
        }
    }

}
