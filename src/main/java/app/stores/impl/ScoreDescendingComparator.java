/*
 * Sorts Store objects by getPriority, highest first, since the arguments are swapped;
 * compareValues puts null priorities last.
 */
package app.stores.impl;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import store.Store;

public final class ScoreDescendingComparator<T> implements Comparator {

    @Override
    public final int compare(final Object o, final Object o2) {
        return ComparisonsKt.compareValues(((Store) o2).getPriority(), ((Store) o).getPriority());
    }
}
