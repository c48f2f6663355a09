/*
 * Replays CartScreensKt.renderCart with the stored state and onAction, using flags from
 * updateChangedFlags(1).
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.orders.data.CartsViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorStateContent implements Function2 {
    public final CartsViewState state;
    public final Function1 onAction;

    /**
     * changed is accepted but not kept. The flags are always derived from 1, whatever was passed
     * here or to invoke.
     */
    public ErrorStateContent(CartsViewState state, Function1 onAction, int changed) {
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        CartScreensKt.renderCart(this.state, this.onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
