/*
 * Function2 over a Composer and an Integer that holds two zero-argument callbacks and redraws the
 * actions bar with them on each call, returning Unit.
 */
package app.orders.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Renders CartActionsBar. onPrimary and onSecondary are passed in that order, so swapping them
 * swaps the two callbacks.
 */
public final class PairLambda implements Function2 {
    /**
     * Fixed at construction, so changing either callback needs a new instance.
     */
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    public PairLambda(Function0 function0, Function0 function02, int i) {
        this.onPrimary = function0;
        this.onSecondary = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A null Integer throws on unboxing; otherwise its value is replaced by
        // updateChangedFlags(1).
        CartItemActionsKtKt.CartActionsBar(this.onPrimary, this.onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
