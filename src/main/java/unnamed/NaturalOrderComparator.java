/*
 * Orders objects by their own compareTo and is shared as one serializable singleton. All instances
 * of the class compare equal to each other and share one hash code.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public class NaturalOrderComparator implements Comparator, Serializable {
    public static final long SERIAL_VERSION_UID = -291439688585137865L;
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    public static NaturalOrderComparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object e, Object e2) {
        // Both arguments must be mutually Comparable; other types fail with ClassCastException,
        // and a null first argument fails with NullPointerException.
        return ((Comparable) e).compareTo(e2);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj != null && obj.getClass().equals(getClass()));
    }

    @Override
    public int hashCode() {
        return 1769708912;
    }
}
