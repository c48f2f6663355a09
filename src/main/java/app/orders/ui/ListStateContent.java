/*
 * Function2 content host: the constructor fills three fields once. Each invocation casts its first
 * argument to Composer, requires the second to be a non-null Integer, and forwards the fields in
 * declaration order with updateChangedFlags(1).
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.orders.data.CartViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.TopAppBarScrollBehavior;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes CartScreenKt.cartTopBar with the cart state, scroll behavior and action callback.
 */
public final class ListStateContent implements Function2 {
    public final CartViewState $state;
    public final TopAppBarScrollBehavior $scrollBehavior;
    public final Function1 $onAction;

    /**
     * The trailing int is accepted but not stored, so no caller change bits reach the top bar.
     */
    public ListStateContent(CartViewState cartViewState, TopAppBarScrollBehavior scrollBehavior, Function1 function1, int i) {
        this.$state = cartViewState;
        this.$scrollBehavior = scrollBehavior;
        this.$onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        CartScreenKt.cartTopBar(this.$state, this.$scrollBehavior, this.$onAction, composer, i);
        return Unit.INSTANCE;
    }
}
