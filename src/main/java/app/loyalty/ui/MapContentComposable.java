/*
 * Re-entry lambda that calls LoyaltyHomeScreenKtKt.LoyaltyRoute again with the captured map and
 * the composer it is given.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class MapContentComposable implements Function2 {
    public final Map $navDestinations;
    public final int $$changed;

    /**
     * The flags come first and the map second, the reverse of the order LoyaltyRoute receives
     * them.
     */
    public MapContentComposable(int i, Map map) {
        this.$navDestinations = map;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed in, so a captured 0 becomes 1 before the update.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        LoyaltyHomeScreenKtKt.LoyaltyRoute(this.$navDestinations, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
