/*
 * Replays ShippingSlotSheetKt.ShippingSlotSheet with the stored order and onDismiss, using flags
 * from ChangedFlagsUpdater.update(1).
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.orders.mapping.OrderBo;
import app.state.ChangedFlagsUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SlotListContent implements Function2 {
    public final OrderBo order;
    public final Function0 onDismiss;

    /**
     * changed is accepted but dropped, and the Integer given to invoke is also discarded, so every
     * call uses the same flags.
     */
    public SlotListContent(OrderBo order, Function0 onDismiss, int changed) {
        this.order = order;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        int flags = ChangedFlagsUpdater.update(1);
        ShippingSlotSheetKt.ShippingSlotSheet(this.order, this.onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
