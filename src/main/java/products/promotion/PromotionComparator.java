package products.promotion;

import comparisons.Comparators;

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
        // Objects must match the mode: Producer for 0, PromotionDto otherwise. Any other type
        // throws ClassCastException.
        int result;
        switch (this.mode) {
            case 0:
                return Comparators.compareValues(((Producer) obj).sortKey, ((Producer) obj2).sortKey);
            default:
                // The arguments are swapped, so higher priority sorts first. A missing promotion
                // compares as a null priority.
                PromotionInfoDto promotionInfo = ((PromotionDto) obj2).promotion;
                Integer numValueOf = promotionInfo != null ? promotionInfo.priority : null;
                PromotionInfoDto promotionInfo2 = ((PromotionDto) obj).promotion;
                result = Comparators.compareValues(numValueOf, promotionInfo2 != null ? promotionInfo2.priority : null);
                break;
        }
        return result;
    }
}
