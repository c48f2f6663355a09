/*
 * Runs storeSection again with the order store, enabled flag and change callback captured at
 * construction.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import app.orders.mapping.OrderStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import n1.ChangedFlagsUpdater;

public final class ToggleSectionContent implements Function2 {
    public final OrderStore $state;
    public final boolean $enabled;
    public final Function1 $onChange;

    public ToggleSectionContent(OrderStore orderStore, boolean enabled, Function1 onChange, int i) {
        this.$state = orderStore;
        this.$enabled = enabled;
        this.$onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer c = (Composer) obj;
        ((Number) i).intValue();
        // The flags passed are ChangedFlagsUpdater.updateChangedFlags(49), a fixed value; neither
        // the constructor's int nor the Composer call's second argument reaches this call.
        OrderDetailsKt.storeSection(this.$state, this.$enabled, this.$onChange, c, ChangedFlagsUpdater.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
