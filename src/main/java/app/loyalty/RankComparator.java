/*
 * Chains onto the value comparator and, when it reports a tie, orders promotions by getPriority
 * ascending, so a priority of 1 comes before 3.
 */
package app.loyalty;

import java.util.Comparator;

import app.loyalty.bo.PromotionBo;

public final class RankComparator<T> implements Comparator {
    public final ValueComparator previous;

    public RankComparator(ValueComparator valueComparator) {
        this.previous = valueComparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compare = this.previous.compare(obj, obj2);
        if (compare != 0) {
            return compare;
        }
        return kotlin.comparisons.ComparisonsKt.compareValues(((PromotionBo) obj).getPriority(), ((PromotionBo) obj2).getPriority());
    }
}
