/*
 * Re-entry lambda that calls DeedsListScreenKt.DeedsListScreen again with the captured map and the
 * composer it receives.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class MapStateComposable implements Function2 {
    public final Map $navDestinations;
    public final int $$changed;

    /**
     * The flags come before the map, unlike the call order in invoke.
     */
    public MapStateComposable(int i, Map map) {
        this.$navDestinations = map;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set first: for example, 8 becomes 9 and 9 stays 9.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        DeedsListScreenKt.DeedsListScreen(this.$navDestinations, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
