/*
 * Content lambda shared by two screens. With mode 0 it casts payload to CheckoutViewState and
 * callback to Function1 for CheckoutScreenKt.ShippingMethodsSection; with any other mode it passes
 * payload as is and callback as ju.n_2 to ValueContent.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import common.ValueContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.orders.data.CheckoutViewState;

public final class DualModeComposable implements Function2 {
    public final vt.h_2 callback;
    // Selects which composable this instance renders
    public final int mode;
    public final Object payload;

    public DualModeComposable(Object payload, vt.h_2 callback, int unused, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 is tested; every other mode, such as 1 or -1, takes the ValueContent branch.
        if (mode == 0) {
            CheckoutViewState checkoutState = (CheckoutViewState) this.payload;
            Function1 onAction = (Function1) this.callback;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            CheckoutScreenKt.ShippingMethodsSection(checkoutState, onAction, composer, n1.p2_2.a(1));
        } else {
            // A callback of the wrong type for the chosen mode fails here with ClassCastException.
            ju.n_2 content = (ju.n_2) this.callback;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int changed = n1.p2_2.a(7);
            ValueContentKt.ValueContent(this.payload, content, composer, changed);
        }
        return Unit.INSTANCE;
    }
}
