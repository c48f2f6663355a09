/*
 * Function2 that renders PrizeScreensKt.PrizeRoute for the captured item id and destination map,
 * passing the composer through; flags come from the stored changed with bit 0 set, and the
 * call-time int is ignored.
 */
package app.loyalty.ui;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyedComposable implements Function2
{
    public final long itemId;

    public final Map navDestinations;

    public final int changed;

    /**
     * Order is (itemId, navDestinations, changed). The stored changed feeds the recomposition flags.
     */
    public KeyedComposable(long itemId, Map navDestinations, int changed)
    {
        this.itemId = itemId;
        this.navDestinations = navDestinations;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Stored changed 8 becomes 9 before updateChangedFlags.
        PrizeScreensKt.PrizeRoute(this.itemId, this.navDestinations, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
