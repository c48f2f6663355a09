/*
 * Runs orderDeliveryDetails again with the order, the enabled and visible flags, and the change
 * callback captured at construction.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import app.orders.mapping.OrderBo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import n1.ChangedFlagsUpdater;

public final class ToggleVisibilityContent implements Function2 {
    public final OrderBo $state;
    public final boolean $enabled;
    public final boolean $visible;
    public final Function1 $onChange;
    public final int $$changed;

    public ToggleVisibilityContent(OrderBo orderBo, boolean enabled, boolean visible, Function1 onChange, int changed) {
        this.$state = orderBo;
        this.$enabled = enabled;
        this.$visible = visible;
        this.$onChange = onChange;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer c = (Composer) obj;
        ((Number) i).intValue();
        // The low bit of the captured $$changed is set before
        // ChangedFlagsUpdater.updateChangedFlags, so 8 becomes 9 and 9 stays 9; the Composer
        // call's second argument must be a Number, but it is not forwarded.
        OrderDetailsKt.orderDeliveryDetails(this.$state, this.$enabled, this.$visible, this.$onChange, c, ChangedFlagsUpdater.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
