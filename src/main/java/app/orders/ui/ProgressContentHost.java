/*
 * Function2 content host: the constructor keeps an order view state and an intent callback. Each
 * invocation casts its first argument to Composer, requires a non-null Integer as the second, and
 * forwards both fields with updateChangedFlags(1).
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.orders.data.OrderViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes OrderDetailsKtKt.showOrderDetails with the captured view state and intent callback.
 */
public final class ProgressContentHost implements Function2 {
    public final OrderViewState $orderState;
    public final Function1 $onIntent;

    /**
     * The int argument is dropped, so the flags sent on never depend on construction.
     */
    public ProgressContentHost(OrderViewState orderViewState, Function1 function1, int i) {
        this.$orderState = orderViewState;
        this.$onIntent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        OrderDetailsKtKt.showOrderDetails(this.$orderState, this.$onIntent, composer, i);
        return Unit.INSTANCE;
    }
}
