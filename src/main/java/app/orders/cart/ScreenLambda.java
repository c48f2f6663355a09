/*
 * Function2 that redraws CartItemActionsKtKt.CartItemActionsScreen for the captured
 * CheckoutViewModel, then returns Unit.
 */
package app.orders.cart;

import app.orders.data.CheckoutViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ScreenLambda implements Function2 {
    public final CheckoutViewModel viewModel;

    public ScreenLambda(CheckoutViewModel checkoutViewModel, int i) {
        this.viewModel = checkoutViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is unboxed, so a null throws, but the screen receives
        // updateChangedFlags(1) instead of its value.
        CartItemActionsKtKt.CartItemActionsScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
