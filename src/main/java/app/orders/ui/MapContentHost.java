/*
 * Content host that recomposes OrdersScreenKt.OrdersRoute with a captured map and the stored
 * change bits with bit 0 set.
 */
package app.orders.ui;

import java.util.Map;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapContentHost implements Function2 {
    public final Map $navDestinations;
    public final int $$changedDetails;

    /**
     * Takes the int first and the map second, so call sites must pass change bits before the map.
     */
    public MapContentHost(int i, Map map) {
        this.$navDestinations = map;
        this.$$changedDetails = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Example: stored bits 0 become 1 before updateChangedFlags.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changedDetails | 1);
        OrdersScreenKt.OrdersRoute(this.$navDestinations, composer, i);
        return Unit.INSTANCE;
    }
}
