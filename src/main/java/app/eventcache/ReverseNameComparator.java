/*
 * Orders files by name, descending, by swapping the operands of String.compareTo; for example,
 * event0000000009 sorts before event0000000003.
 */
package app.eventcache;

import java.io.File;
import java.util.Comparator;

public final class ReverseNameComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        File l = (File) lhs;
        File r = (File) rhs;
        return r.getName().compareTo(l.getName());
    }
}
