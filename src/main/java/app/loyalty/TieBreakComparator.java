/*
 * Wraps the points comparator, keeping its badge-match order and breaking its ties by priority.
 * The current badge is read from the view model's state on each comparison, so a badge change
 * between calls changes the ordering.
 */
package app.loyalty;

import java.util.Comparator;

import app.loyalty.bo.PromotionBo;
import kotlinx.coroutines.flow.StateFlow;

public final class TieBreakComparator<T> implements Comparator {
    public final PointsComparator firstComparator;
    public final BenefitsViewModel viewModel;

    public TieBreakComparator(PointsComparator pointsComparator, BenefitsViewModel benefitsViewModel) {
        this.firstComparator = pointsComparator;
        this.viewModel = benefitsViewModel;
    }

    // Within the current badge, orders by priority; other promotions go last
    @Override
    public final int compare(Object obj, Object obj2) {
        Integer maxValue = Integer.MAX_VALUE;
        StateFlow uiState = this.viewModel.getState();
        int compare = this.firstComparator.compare(obj, obj2);
        if (compare != 0) {
            return compare;
        }
        PromotionBo promotion = (PromotionBo) obj;
        // At this point both promotions match the badge or neither does; if neither does, both get
        // Integer.MAX_VALUE and the result is zero, leaving the tie to the next comparator.
        // Example: matching priorities 2 and 5 give a negative result.
        Integer priority = kotlin.jvm.internal.Intrinsics.areEqual(promotion.getAvailableFrom(), ((BenefitsViewState) uiState.getValue()).getCurrentBadge())
                ? Integer.valueOf(promotion.getPriority()) : maxValue;
        PromotionBo promotion2 = (PromotionBo) obj2;
        return kotlin.comparisons.ComparisonsKt.compareValues(priority,
                kotlin.jvm.internal.Intrinsics.areEqual(promotion2.getAvailableFrom(), ((BenefitsViewState) uiState.getValue()).getCurrentBadge())
                ? Integer.valueOf(promotion2.getPriority()) : maxValue);
    }
}
