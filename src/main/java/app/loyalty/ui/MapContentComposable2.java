/*
 * Restart callback that redraws PromotionRoute for the captured id and navigation destinations
 * map.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class MapContentComposable2 implements Function2 {
    public final long id;
    public final Map navDestinations;
    public final int changed;

    public MapContentComposable2(long id, Map navDestinations, int changed) {
        this.id = id;
        this.navDestinations = navDestinations;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is not read here at all. The stored changed value gets bit 0 set, so
        // 0 becomes 1.
        PromotionScreensKt.PromotionRoute(this.id, this.navDestinations, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
