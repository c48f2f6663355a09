/*
 * Replays CartItemActionsContent with the captured view state and change handler whenever Compose
 * invokes it with a composer.
 */
package app.orders.cart;

import app.orders.data.CheckoutViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class GatedListContent implements Function2 {
    public final CheckoutViewState viewState;
    public final Function1 onChange;

    /**
     * The changed argument is not stored, so it has no effect on later calls.
     */
    public GatedListContent(CheckoutViewState viewState, Function1 onChange, int changed) {
        this.viewState = viewState;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        // The flags always start from the constant 1, the force bit, so each replay runs
        // regardless of the flags the caller first passed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        CartItemActionsKtKt.CartItemActionsContent(this.viewState, this.onChange, composer, flags);
        return Unit.INSTANCE;
    }
}
