/*
 * Repeats a showPickUpInterval call for one order event, with its stored highlight flag, label,
 * and start and end times in milliseconds. The changed flags get bit 0 set and pass through
 * ChangedFlagsUpdater.update. defaultFlags is forwarded as is.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import app.orders.mapping.OrderEventBo;
import app.state.ChangedFlagsUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent3 implements Function2 {
    public final OrderEventBo event;
    public final boolean highlighted;
    public final String label;
    /**
     * Start and end are passed in that order, and nothing here checks that startMillis is at most
     * endMillis.
     */
    public final long startMillis;
    public final long endMillis;
    public final int changed;
    public final int defaultFlags;

    public TextContent3(OrderEventBo event, boolean highlighted, String label, long startMillis, long endMillis, int changed, int defaultFlags) {
        this.event = event;
        this.highlighted = highlighted;
        this.label = label;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The caller's argument is only cast and has no other effect. For example, stored changed
        // = 6 becomes 7 before update.
        int flags = ChangedFlagsUpdater.update(this.changed | 1);
        OrderDetailsKt.showPickUpInterval(this.event, this.highlighted, this.label, this.startMillis, this.endMillis, (Composer) composerArg, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
