/*
 * Compares promotions with the rank comparator first and, only when that returns zero, by
 * getCreatedAt ascending via compareValues, which puts null before any non-null value.
 */
package app.loyalty;

import java.util.Comparator;

import app.loyalty.bo.PromotionBo;

public final class OrderComparator<T> implements Comparator {
    public final RankComparator previous;

    public OrderComparator(RankComparator rankComparator) {
        this.previous = rankComparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compare = this.previous.compare(obj, obj2);
        if (compare != 0) {
            return compare;
        }
        return kotlin.comparisons.ComparisonsKt.compareValues(((PromotionBo) obj).getCreatedAt(), ((PromotionBo) obj2).getCreatedAt());
    }
}
