/*
 * If a rank is null, compareValues treats it as the smallest value, so it sorts after every
 * non-null rank.
 */
package app.orders.mapping;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import ro.ixnenia.bringo.orders.data.order.OrderDeliveryFeeDto;

// Orders delivery fees by descending rank.
public final class DeliveryFeeComparator<T> implements Comparator {
    @Override
    public final int compare(Object order, Object another) {
        OrderDeliveryFeeDto t = (OrderDeliveryFeeDto) order;
        OrderDeliveryFeeDto t1 = (OrderDeliveryFeeDto) another;
        // The swapped arguments invert natural order: for ranks 3 and 5, compare(3, 5) computes
        // compareValues(5, 3) > 0, placing 5 first.
        return ComparisonsKt.compareValues(t1.getRank(), t.getRank());
    }
}
