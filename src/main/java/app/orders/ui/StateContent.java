/*
 * Captures the cart state, scroll behavior and event callback once and reuses them on every run of
 * this body. Its only branch decides whether the Composer lets it skip.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import app.orders.data.CartViewState;
import androidx.compose.material3.TopAppBarScrollBehavior;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Top bar content: renders cartTopBar from the cart state, scroll behavior and event callback.
 */
public final class StateContent implements Function2 {
    public final CartViewState $cartState;
    public final Function1 $onEvent;
    public final TopAppBarScrollBehavior $scrollBehavior;

    public StateContent(CartViewState cartViewState, TopAppBarScrollBehavior scrollBehavior, Function1 function1) {
        this.$cartState = cartViewState;
        this.$scrollBehavior = scrollBehavior;
        this.$onEvent = function1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        int $changed = (Integer) p1;
        // When the low two bits of $changed are 2, skipping is allowed; if shouldExecute then
        // returns false, skipToGroupEnd runs and cartTopBar is not called.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Flags of 0 are passed, so cartTopBar receives no change information from this
            // caller.
            CartScreenKt.cartTopBar(this.$cartState, this.$scrollBehavior, this.$onEvent, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
