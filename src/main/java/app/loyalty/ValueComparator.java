/*
 * Wraps the tie-break comparator and, on its ties, orders promotions outside the current badge by
 * the level of their availableFrom badge, reading the current badge from view-model state on each
 * comparison.
 */
package app.loyalty;

import java.util.Comparator;

import app.loyalty.bo.CustomerBadgeBo;
import app.loyalty.bo.PromotionBo;
import kotlinx.coroutines.flow.StateFlow;

public final class ValueComparator<T> implements Comparator {
    public final TieBreakComparator previous;
    public final BenefitsViewModel viewModel;

    public ValueComparator(TieBreakComparator tieBreakComparator, BenefitsViewModel benefitsViewModel) {
        this.previous = tieBreakComparator;
        this.viewModel = benefitsViewModel;
    }

    // Promotions outside the current badge are ordered by their badge level
    @Override
    public final int compare(Object obj, Object obj2) {
        Integer level2 = Integer.MAX_VALUE;
        StateFlow uiState = this.viewModel.getState();
        int compare = this.previous.compare(obj, obj2);
        if (compare != 0) {
            return compare;
        }
        PromotionBo promotion = (PromotionBo) obj;
        // A promotion matching the current badge gets Integer.MAX_VALUE; one outside it gets its
        // badge level, or null when it has no availableFrom badge.
        Integer level;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(promotion.getAvailableFrom(), ((BenefitsViewState) uiState.getValue()).getCurrentBadge())) {
            CustomerBadgeBo badge = promotion.getAvailableFrom();
            level = badge != null ? Integer.valueOf(badge.getLevel()) : null;
        } else {
            level = level2;
        }
        PromotionBo promotion2 = (PromotionBo) obj2;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(promotion2.getAvailableFrom(), ((BenefitsViewState) uiState.getValue()).getCurrentBadge())) {
            CustomerBadgeBo badge = promotion2.getAvailableFrom();
            if (badge != null) {
                level2 = badge.getLevel();
            } else {
                level2 = null;
            }
        }
        // compareValues puts null before any number, so when a current badge is set, promotions
        // without a badge come first; example: levels 1 and 3 give a negative result, putting
        // level 1 ahead.
        return kotlin.comparisons.ComparisonsKt.compareValues(level, level2);
    }
}
