/*
 * A raw comparator that orders two Comparable objects by their natural order. Arguments that are
 * not Comparable throw ClassCastException.
 */
package app.util.order;

import java.util.Comparator;

public final class NaturalOrder implements Comparator {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    @Override
    public final int compare(Object a, Object b) {
        Comparable first = (Comparable) a;
        Comparable second = (Comparable) b;
        return first.compareTo(second);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        // Returns the shared ReverseOrder instance instead of wrapping this one, so reversing
        // twice gives back INSTANCE.
        return (Comparator<Comparable<Object>>) (Comparator) ReverseOrder.INSTANCE;
    }
}
