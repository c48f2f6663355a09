package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.orders.mapping.DeliveryInfo;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes OrderDetailsKtKt.DismissibleSheet with the captured visibility state, recipient and
 * item count.
 */
public final class DetailContentHost implements Function2 {
    public final MutableState $visible;
    public final DeliveryInfo $recipientUser;
    public final int $items;

    /**
     * Only the first int is kept, as items; the second is dropped.
     */
    public DetailContentHost(MutableState mutableState, DeliveryInfo deliveryInfo, int i, int i2) {
        this.$visible = mutableState;
        this.$recipientUser = deliveryInfo;
        this.$items = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Always passes 1, independent of items.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        OrderDetailsKtKt.DismissibleSheet(this.$visible, this.$recipientUser, this.$items, composer, i);
        return Unit.INSTANCE;
    }
}
