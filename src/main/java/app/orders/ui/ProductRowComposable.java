/*
 * Content lambda that renders ShippingSlotUiKtKt.ShippingSlotsSection for the captured
 * CheckoutViewModel, passing the view model itself rather than any state taken from it.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.orders.data.CheckoutViewModel;

public final class ProductRowComposable implements Function2 {
    public final CheckoutViewModel viewModel;

    public ProductRowComposable(CheckoutViewModel viewModel, int changed) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // changedArg is only cast; the callee gets the constant updateChangedFlags(1).
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ShippingSlotUiKtKt.ShippingSlotsSection(this.viewModel, composer, changed);
        return Unit.INSTANCE;
    }
}
