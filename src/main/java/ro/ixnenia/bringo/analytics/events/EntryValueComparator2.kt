/*
 * Orders map entries by Int value in descending order, since the second argument is compared
 * first.
 */
package ro.ixnenia.bringo.analytics.events

class EntryValueComparator2<T> : Comparator<Map.Entry<T, Int>> {
    override fun compare(o: Map.Entry<T, Int>, o1: Map.Entry<T, Int>): Int {
        return compareValues(o1.value, o.value)
    }
}
