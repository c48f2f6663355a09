/*
 * Calls showPaymentSummary again for the stored order, using the stored changed flags with bit 0
 * set and passed through ChangedFlagsUpdater.update.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import app.orders.mapping.OrderBo;
import app.state.ChangedFlagsUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentUpdaterB implements Function2 {
    public final OrderBo order;
    public final int changed;

    public ContentUpdaterB(OrderBo order, int changed) {
        this.order = order;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The caller's flags are unboxed and then dropped, so only the stored value counts. For
        // example, stored changed = 4 becomes 5 before update.
        int flags = ChangedFlagsUpdater.update(this.changed | 1);
        OrderDetailsKt.showPaymentSummary(this.order, (Composer) composerArg, flags);
        return Unit.INSTANCE;
    }
}
