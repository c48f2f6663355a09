/*
 * Composes the checkout status section from the current CheckoutViewState, passing it an action
 * callback built around the checkout view model. The view state is read on every run of invoke.
 * The callback is stored with composer.G and read back with composer.h.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import app.companies.ui.ActionDispatcher;
import app.orders.data.CheckoutViewModel;
import app.orders.data.CheckoutViewState;
import androidx.compose.runtime.MutableState;
import app.state.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListOverlayContent implements Function2 {
    public final State viewState;
    public final CheckoutViewModel viewModel;

    public ListOverlayContent(MutableState viewState, CheckoutViewModel viewModel) {
        this.viewState = viewState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0, and whether bits 0–1 equal 2, are passed to composer.E. When it returns false,
        // composer.y runs instead of the section.
        if (!composer.E(changed & 1, (changed & 3) != 2)) {
            composer.y();
        } else {
            CheckoutViewState checkoutViewState = (CheckoutViewState) this.viewState.getValue();
            CheckoutViewModel checkoutViewModel = this.viewModel;
            boolean viewModelChanged = composer.m(checkoutViewModel);
            Object remembered = composer.h();
            // Recreate the dispatcher only when the view model changes
            if (viewModelChanged || remembered == Composer.Companion.a) {
                remembered = new ActionDispatcher(checkoutViewModel, 2);
                composer.G(remembered);
            }
            // StatusSection receives the stored dispatcher, cast to Function1, with flags 0.
            ShippingSlotUiKt.StatusSection(checkoutViewState, (Function1) remembered, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
