/*
 * When called with a composer, renders the cart instructions route with the captured map of
 * navigation destinations.
 */
package app.orders.ui;

import java.util.Map;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class RenderMapContent implements Function2 {
    public final Map navDestinations;
    public final int changed;

    public RenderMapContent(int changed, Map navDestinations) {
        this.navDestinations = navDestinations;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The stored changed flags get bit 0 set before conversion, so 4 becomes 5; the changed
        // value passed to invoke is ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CartInstructionsRouteKt.CartInstructionsRoute(this.navDestinations, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
