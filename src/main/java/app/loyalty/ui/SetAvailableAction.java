/*
 * Click handler that selects AVAILABLE in the captured status state. It asks the view model to
 * refresh only when AVAILABLE was already selected.
 */
package app.loyalty.ui;

import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraphImpl;
import status.StatusViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class SetAvailableAction implements Function0 {
    public final MutableState $statusState;
    public final StatusViewModel $viewModel;

    /**
     * The view model comes first in the constructor even though the fields are assigned state
     * first.
     */
    public SetAvailableAction(StatusViewModel statusViewModel, MutableState mutableState) {
        this.$statusState = mutableState;
        this.$viewModel = statusViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Identity comparison against the enum constant; any other value, including null, skips
        // the refresh.
        if (this.$statusState.getValue() == LoyaltyNavigationSubgraphImpl.VouchersSellableListNavigationNodeImpl.SellableListNavigation.AVAILABLE) {
            StatusViewModel.refresh(this.$viewModel);
        }
        // The write comes after the check, so the comparison above sees the old value.
        this.$statusState.setValue(LoyaltyNavigationSubgraphImpl.VouchersSellableListNavigationNodeImpl.SellableListNavigation.AVAILABLE);
        return Unit.INSTANCE;
    }
}
