package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.orders.mapping.DeliveryInfo;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes OrderDetailsKtKt.DismissibleSheet with the captured title state, summary and extra
 * flags.
 */
public final class DetailContentHost implements Function2 {
    public final MutableState $titleState;
    public final DeliveryInfo $ticketSummary;
    public final int $extraFlags;

    /**
     * Only the first int is kept, as extraFlags; the second is dropped.
     */
    public DetailContentHost(MutableState mutableState, DeliveryInfo deliveryInfo, int i, int i2) {
        this.$titleState = mutableState;
        this.$ticketSummary = deliveryInfo;
        this.$extraFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Always passes 1, independent of extraFlags.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        OrderDetailsKtKt.DismissibleSheet(this.$titleState, this.$ticketSummary, this.$extraFlags, composer, i);
        return Unit.INSTANCE;
    }
}
