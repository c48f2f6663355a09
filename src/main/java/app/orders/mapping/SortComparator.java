/*
 * One comparator class serving two orderings, chosen by sortKind at construction. Kind 0 compares
 * OrderBasicStoreDto values; every other kind compares r_2 values.
 */
package app.orders.mapping;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.Regex;

import ro.ixnenia.bringo.orders.data.order.OrderBasicStoreDto;

import tu.c1_2;

import zu.q_2;
import zu.r_2;

public final class SortComparator implements Comparator {
    public final int sortKind;

    public SortComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.sortKind) {
            case 0:
                // Stores by descending priority.
                return ComparisonsKt.compareValues(((OrderBasicStoreDto) right).priority, ((OrderBasicStoreDto) left).priority);
            // q_2.b gives the ordering here; a null result counts as 0, so the two values are
            // treated as equal.
            default:
                r_2 first = (r_2) left;
                r_2 second = (r_2) right;
                Regex pattern = c1_2.a;
                Integer intOrNull = q_2.b(first, second);
                return intOrNull != null ? intOrNull.intValue() : 0;
        }
    }
}
