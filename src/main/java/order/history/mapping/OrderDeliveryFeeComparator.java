/*
 * Sorts OrderDeliveryFeeDto objects by getRank, passing the second argument to compareValues
 * first.
 */
package order.history.mapping;

import java.util.Comparator;

import ro.ixnenia.bringo.orders.data.order.OrderDeliveryFeeDto;

import kotlin.comparisons.ComparisonsKt;

/** Orders delivery fees by rank, highest first. */
public final class OrderDeliveryFeeComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t1) {
        // With ranks 3 and 5, compare(3, 5) becomes compareValues(5, 3), which is positive, so
        // rank 5 sorts first.
        return ComparisonsKt.compareValues(((OrderDeliveryFeeDto) t1).getRank(), ((OrderDeliveryFeeDto) t).getRank());
    }
}
