/*
 * Restart callback that redraws AddEditLoyaltyCardScreen with the captured view model and handler
 * on the given composer.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import app.loyalty.AddEditLoyaltyCardViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ScreenContent implements Function2 {
    public final AddEditLoyaltyCardViewModel viewModel;
    public final Function1 onAction;

    public ScreenContent(AddEditLoyaltyCardViewModel addEditLoyaltyCardViewModel, Function1 onAction, int changed) {
        this.viewModel = addEditLoyaltyCardViewModel;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The flags are always updateChangedFlags(1), with only bit 0 set, whatever int arrives as
        // the second argument.
        CardScreenKtKt.AddEditLoyaltyCardScreen(this.viewModel, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
