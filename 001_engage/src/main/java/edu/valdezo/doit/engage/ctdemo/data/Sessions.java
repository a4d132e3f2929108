package edu.valdezo.doit.engage.ctdemo.data;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * All instances share one static map keyed by session id, so a clear through any instance empties
 * it for all.
 */
public class Sessions {
    private static TreeMap sessionsTreeMap = new TreeMap();
    private static Map resultsMap;

    public Sessions() {
    }

    public void putSession(String sessionId, SessionBean sessionBean) {
        // Putting an id that already exists replaces the earlier bean.
        sessionsTreeMap.put(sessionId, sessionBean);
    }

    public SessionBean getSession(String sessionId) {
        return (SessionBean) sessionsTreeMap.get(sessionId);
    }

    public Iterator getSessions() {
        // Each call builds a fresh copy sorted newest start first. The map itself is ordered by
        // id.
        TreeSet sortedSet = new TreeSet(new DescendingDateSessionComparator());
        sortedSet.addAll(sessionsTreeMap.values());
        return sortedSet.iterator();
    }

    public int getSize() {
        return sessionsTreeMap.size();
    }

    public void clear() {
        sessionsTreeMap.clear();
    }

    static {
        resultsMap = Collections.synchronizedMap(sessionsTreeMap);
    }
}
