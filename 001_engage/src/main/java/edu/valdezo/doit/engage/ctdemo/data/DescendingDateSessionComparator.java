/*
 * Orders SessionBean objects by start date, newest first, placing beans with no start date ahead
 * of all dated ones.
 */
package edu.valdezo.doit.engage.ctdemo.data;

import java.util.Comparator;

public class DescendingDateSessionComparator implements Comparator {

    public DescendingDateSessionComparator() {
    }

    public int compare(Object obj1, Object obj2) {
        if (obj1 instanceof SessionBean && obj2 instanceof SessionBean) {
            // Null start dates compare equal to each other and before any date, so an undated obj1
            // against a dated obj2 gives -1.
            if (((SessionBean) obj1).getStarted() == null) {
                if (((SessionBean) obj2).getStarted() == null)
                    return 0;
                return -1;
            }
            if (((SessionBean) obj2).getStarted() == null) {
                return 1;
            } else {
                if (((SessionBean) obj1).getStarted().after(((SessionBean) obj2).getStarted()))
                    return -1;
                if (((SessionBean) obj1).getStarted().before(((SessionBean) obj2).getStarted())) {
                    return 1;
                } else {
                    return 0;
                }
            }
        }
        // If either argument is not a SessionBean, the pair counts as equal.
        return 0;
    }
}
