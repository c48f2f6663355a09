/*
 * When called with a composer, renders the order summary card with the captured store, enabled and
 * visible flags, and click callback.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import app.orders.mapping.OrderStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import state.ChangedFlagsUpdater;

public final class RenderCartSection implements Function2 {
    public final OrderStore checkout;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onClick;

    public RenderCartSection(OrderStore checkout, boolean enabled, boolean visible, Function0 onClick, int flags) {
        this.checkout = checkout;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The flags come only from the constant 433, whatever the caller passes. The changed value
        // given to invoke is unboxed and dropped, and the constructor's int argument is never
        // stored.
        int changed = ChangedFlagsUpdater.updateChangedFlags(433);
        OrderDetailsKt.OrderSummaryCard(this.checkout, this.enabled, this.visible, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
