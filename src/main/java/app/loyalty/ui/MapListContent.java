/*
 * Restart callback that redraws InvitesListRoute from the captured navigation destinations map on
 * the given composer.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class MapListContent implements Function2 {
    public final int changed;
    public final Map navDestinations;

    public MapListContent(int changed, Map navDestinations) {
        this.changed = changed;
        this.navDestinations = navDestinations;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The stored changed flags are passed with bit 0 forced on, so 8 becomes 9.
        InvitesScreenKt2Kt.InvitesListRoute(this.navDestinations, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
