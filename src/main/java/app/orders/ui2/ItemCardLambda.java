/*
 * Keeps the modifier, order item and flags of one OrderItemComponents.orderDetails call and
 * repeats that call with the composer passed to invoke.
 */
package app.orders.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.composition.ChangedFlagsUpdater;
import app.orders.data.OrderItemInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemCardLambda implements Function2 {
    public final Modifier modifier;
    public final OrderItemInfo item;
    public final int changed;

    public ItemCardLambda(Modifier modifier, OrderItemInfo item, int changed) {
        this.modifier = modifier;
        this.item = item;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        // The stored flags get their lowest bit set before ChangedFlagsUpdater.updateChangedFlags,
        // so a stored 0 becomes 1.
        OrderItemComponents.orderDetails(this.modifier, this.item, (Composer) composerObject, ChangedFlagsUpdater.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
