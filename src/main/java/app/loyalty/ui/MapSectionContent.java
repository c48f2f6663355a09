/*
 * Restart callback that redraws InvitesAddRoute from the captured navigation destinations map on
 * the given composer.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
public final class MapSectionContent implements Function2 {
    public final int changed;
    public final Map navDestinations;

    public MapSectionContent(int changed, Map navDestinations) {
        this.changed = changed;
        this.navDestinations = navDestinations;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The stored changed flags are passed with bit 0 forced on, so 2 becomes 3.
        InvitesComposables2Kt.InvitesAddRoute(this.navDestinations, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
