/*
 * Holds the arguments of CheckoutScreenKt.CheckoutScreen (order id, local cart id, destination map
 * and back stack entry) together with the caller's change flags. It replays that call whenever it
 * is invoked with a Composer.
 */
package app.orders.ui;

import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigateContent implements Function2 {
    public final int $$changed;
    public final Map $navDestinations;
    public final androidx.navigation.NavBackStackEntry $entry;
    public final long $orderId;
    public final String $localCartId;

    public NavigateContent(long j, String str, Map map, androidx.navigation.NavBackStackEntry entry, int changed) {
        this.$orderId = j;
        this.$localCartId = str;
        this.$navDestinations = map;
        this.$entry = entry;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer) p1).intValue();
        // The stored flags are ORed with 1 before updateChangedFlags, so the low bit is always
        // set: a stored 6 becomes 7, and 7 stays 7.
        CheckoutScreenKt.CheckoutScreen(this.$orderId, this.$localCartId, this.$navDestinations, this.$entry, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
