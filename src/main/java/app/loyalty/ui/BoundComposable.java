/*
 * Function2 that renders ClientStatusScreenKt.ClientStatusRoute from the captured destination map,
 * passing the composer through and deriving flags from the stored changed with bit 0 forced on.
 */
package app.loyalty.ui;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoundComposable implements Function2
{
    public final Map navDestinations;

    public final int changed;

    /**
     * Argument order is (changed, navDestinations), unlike KeyedComposable.
     */
    public BoundComposable(int changed, Map navDestinations)
    {
        this.navDestinations = navDestinations;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The call-time int is only unboxed; stored changed 0 yields updateChangedFlags(1).
        ClientStatusScreenKt.ClientStatusRoute(this.navDestinations, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
