/*
 * Keeps every session in one static, synchronized map keyed by session id. The map is shared by
 * all Sessions instances, and getSessions lists its sessions newest first.
 */
package edu.valdezo.doit.engage.ctdemo.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class Sessions {
    private static TreeMap sessionsTreeMap = new TreeMap();
    private static Map resultsMap;

    public Sessions() {
    }

    public void putSession(String sessionId, SessionBean sessionBean) {
        // A repeated id replaces the earlier bean. A null id fails, because a TreeMap with natural
        // ordering rejects null keys.
        resultsMap.put(sessionId, sessionBean);
    }

    public SessionBean getSession(String sessionId) {
        return (SessionBean) resultsMap.get(sessionId);
    }

    public Iterator getSessions() {
        ArrayList sortedList;
        // The copy is made under the map's own lock, because iterating a synchronized map's values
        // is not guarded by the wrapper.
        synchronized (resultsMap) {
            sortedList = new ArrayList(resultsMap.values());
        }
        // A stable sort keeps sessions that started in the same millisecond, in id order.
        Collections.sort(sortedList, new DescendingDateSessionComparator());
        return sortedList.iterator();
    }

    public int getSize() {
        return sessionsTreeMap.size();
    }

    public void clear() {
        resultsMap.clear();
    }

    static {
        resultsMap = Collections.synchronizedMap(sessionsTreeMap);
    }
}
