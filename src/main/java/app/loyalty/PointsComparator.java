/*
 * Base comparator of the promotion ordering chain: it reads the current badge from the view
 * model's state on each call and ranks promotions whose availableFrom equals that badge ahead of
 * the rest.
 */
package app.loyalty;

import java.util.Comparator;

import app.loyalty.bo.CustomerBadgeBo;
import app.loyalty.bo.PromotionBo;
import kotlinx.coroutines.flow.StateFlow;

public final class PointsComparator<T> implements Comparator {
    public final BenefitsViewModel viewModel;

    public PointsComparator(BenefitsViewModel benefitsViewModel) {
        this.viewModel = benefitsViewModel;
    }

    // Promotions available from the current badge come first
    @Override
    public final int compare(Object obj, Object obj2) {
        CustomerBadgeBo availableFrom = ((PromotionBo) obj2).getAvailableFrom();
        StateFlow uiState = viewModel.getState();
        // Arguments are in reverse order: booleans sort false before true, so a match on obj alone
        // gives compareValues(false, true), which is negative.
        return kotlin.comparisons.ComparisonsKt.compareValues(kotlin.jvm.internal.Intrinsics.areEqual(availableFrom, ((BenefitsViewState) uiState.getValue()).getCurrentBadge()),
                kotlin.jvm.internal.Intrinsics.areEqual(((PromotionBo) obj).getAvailableFrom(), ((BenefitsViewState) uiState.getValue()).getCurrentBadge()));
    }
}
