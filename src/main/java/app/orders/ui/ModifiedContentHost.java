/*
 * Content host that recomposes OrderDetailsKt.OrderMap with a captured modifier, order, float and
 * enabled flag. It then passes the composer, the stored change bits with bit 0 set, and the stored
 * default mask unchanged.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.orders.mapping.OrderBo;
import app.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedContentHost implements Function2 {
    public final Modifier $$this$null;
    public final OrderBo $state_1;
    public final float $elevation_1;
    public final boolean $enabled;
    public final int $$changedDetails;
    /**
     * Goes out as the final argument after the change bits and is never altered, unlike the change
     * bits, which get bit 0 ORed in.
     */
    public final int $$default_1;

    public ModifiedContentHost(Modifier modifier, OrderBo orderBo, float f, boolean z, int i, int i2) {
        this.$$this$null = modifier;
        this.$state_1 = orderBo;
        this.$elevation_1 = f;
        this.$enabled = z;
        this.$$changedDetails = i;
        this.$$default_1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Example: stored change bits 4 become 5 before conversion.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changedDetails | 1);
        OrderDetailsKt.OrderMap(this.$$this$null, this.$state_1, this.$elevation_1, this.$enabled, composer, i, this.$$default_1);
        return Unit.INSTANCE;
    }
}
