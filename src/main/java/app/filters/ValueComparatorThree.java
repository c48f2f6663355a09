/*
 * Compares FilterValue.TextValue items by name through compareValues, which ranks a null name
 * lowest. Any other item type fails the cast.
 */
package app.filters;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ValueComparatorThree<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((FilterValue.TextValue) obj).getName(), ((FilterValue.TextValue) obj2).getName());
    }
}
