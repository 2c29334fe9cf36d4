/*
 * A raw comparator for descending natural order: it calls compareTo with the arguments swapped.
 */
package app.util.order;

import java.util.Comparator;

public final class ReverseOrder implements Comparator {
    public static final ReverseOrder INSTANCE = new ReverseOrder();

    @Override
    public final int compare(Object a, Object b) {
        Comparable first = (Comparable) a;
        Comparable second = (Comparable) b;
        // Example: compare(1, 2) returns the result of 2.compareTo(1), which is positive, so 2
        // sorts before 1.
        return second.compareTo(first);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        // Reversing gives back the shared NaturalOrder instance.
        return (Comparator<Comparable<Object>>) (Comparator) NaturalOrder.INSTANCE;
    }
}
