package app.loyalty;

import java.util.Comparator;

import app.loyalty.bo.CustomerBadgeBo;
import app.loyalty.bo.PromotionBo;
import flow.UiState;

public final class PointsComparator<T> implements Comparator {
    public final BenefitsViewModel viewModel;

    public PointsComparator(BenefitsViewModel benefitsViewModel) {
        this.viewModel = benefitsViewModel;
    }

    // Promotions available from the current badge come first
    @Override
    public final int compare(Object obj, Object obj2) {
        // obj2 is read first and passed as the first operand, so the result is the reverse of
        // comparing obj with obj2.
        CustomerBadgeBo availableFrom = ((PromotionBo) obj2).availableFrom;
        UiState uiState = viewModel.uiState;
        return kotlin.comparisons.ComparisonsKt.compareValues(androidx.datastore.preferences.protobuf.n1_2.a(availableFrom, ((BenefitsViewState) uiState.state.getValue()).currentBadge),
                androidx.datastore.preferences.protobuf.n1_2.a(((PromotionBo) obj).availableFrom, ((BenefitsViewState) uiState.state.getValue()).currentBadge));
    }
}
