package addresses;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders map entries by their integer values, highest first.
 */
public final class EntryValueComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Arguments are swapped so larger values sort first; null values sort last.
        return ComparisonsKt.compareValues((Integer) ((Map.Entry) b).getValue(), (Integer) ((Map.Entry) a).getValue());
    }
}
