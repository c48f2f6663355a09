/*
 * Content host that recomposes CheckoutCompleteScreenKt.CheckoutCompleteSheet with the captured
 * action callback and a fixed change value.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListHostContent implements Function2 {
    public final Function1 $onAction;

    /**
     * The leading int is not kept; the callback is the only state.
     */
    public ListHostContent(int i, Function1 function1) {
        this.$onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from a constant 1 rather than from the caller.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        CheckoutCompleteScreenKt.CheckoutCompleteSheet(this.$onAction, composer, i);
        return Unit.INSTANCE;
    }
}
