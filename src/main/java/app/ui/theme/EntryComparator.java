/*
 * Orders entries by sortKey through Comparators.compareValues. An element that is not an
 * ActivityComponentBase fails the cast.
 */
package app.ui.theme;

import java.util.Comparator;

import compare.Comparators;

public final class EntryComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Comparators.compareValues(((ActivityComponentBase) first).sortKey, ((ActivityComponentBase) second).sortKey);
    }
}
