/*
 * Composable body that renders LoyaltyRoute for the captured map of navigation destinations.
 */
package app.loyalty.ui;

import java.util.Map;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapContent implements Function2 {
    public final Map navDestinations;
    public final int changed;

    public MapContent(int i, Map map) {
        this.navDestinations = map;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed has its low bit set before updateChangedFlags, so 0 becomes 1 and 6 becomes 7;
        // the incoming flags are ignored.
        LoyaltyHomeScreenKtKt.LoyaltyRoute(this.navDestinations, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
