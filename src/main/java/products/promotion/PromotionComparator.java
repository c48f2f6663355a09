/*
 * Orders PromotionDto objects by promotion priority, highest first. The arguments are passed to
 * compareValues in swapped order, so for priorities 5 and 2 the result is compareValues(2, 5),
 * which is negative, and 5 sorts first. A missing promotion or priority counts as null, which
 * compareValues ranks below any number, so those entries sort last.
 */
package products.promotion;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import ro.ixnenia.bringo.products.data.promotion.PromotionDto;
import ro.ixnenia.bringo.products.data.promotion.PromotionInfoDto;

public final class PromotionComparator implements Comparator {

    public final int mode;

    public PromotionComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Objects must be PromotionDto. Any other type throws ClassCastException.
        int result;
        switch (this.mode) {
            default:
                PromotionInfoDto promotionInfo = ((PromotionDto) obj2).getPromotion();
                Integer numValueOf = promotionInfo != null ? promotionInfo.getPriority() : null;
                PromotionInfoDto promotionInfo2 = ((PromotionDto) obj).getPromotion();
                result = ComparisonsKt.compareValues(numValueOf, promotionInfo2 != null ? promotionInfo2.getPriority() : null);
                break;
        }
        return result;
    }
}
