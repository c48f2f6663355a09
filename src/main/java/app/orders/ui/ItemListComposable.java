/*
 * Captures a CheckoutViewState and one Function1 at construction, and each invocation passes
 * exactly those to CheckoutScreenKt.CheckoutContent, so newer state needs a new instance.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.orders.data.CheckoutViewState;

/**
 * Renders CheckoutContent for the captured view state and passes its events to callbacks.
 */
public final class ItemListComposable implements Function2 {
    public final CheckoutViewState viewState;
    public final Function1 callbacks;

    public ItemListComposable(CheckoutViewState viewState, Function1 callbacks, int changed) {
        this.viewState = viewState;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // The callee's flags are fixed at updateChangedFlags(1); changedArg only has to be an
        // Integer, or the cast above throws.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        CheckoutScreenKt.CheckoutContent(this.viewState, this.callbacks, composer, changed);
        return Unit.INSTANCE;
    }
}
