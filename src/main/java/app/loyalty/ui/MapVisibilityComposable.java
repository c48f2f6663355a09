/*
 * Hands the composer a callable that draws LoyaltyScreensKt.VouchersScreen again. Each call
 * rebuilds the flags from the captured value and passes the composer it was given.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Re-entry lambda for VouchersScreen with the captured list-mode flag and map.
 */
public final class MapVisibilityComposable implements Function2 {
    public final boolean $isListMode;
    public final Map $navDestinations;
    public final int $$changed;

    /**
     * The constructor takes flags, map, then the boolean; invoke passes the boolean first, then
     * the map, so the two orders must be kept apart.
     */
    public MapVisibilityComposable(int i, Map map, boolean z) {
        this.$isListMode = z;
        this.$navDestinations = map;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing 1 sets bit 0, so a captured 2 reaches updateChangedFlags as 3.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        LoyaltyScreensKt.VouchersScreen(this.$isListMode, this.$navDestinations, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
