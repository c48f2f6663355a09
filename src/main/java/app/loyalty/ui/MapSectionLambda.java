/*
 * Re-invokes PointsHistoryScreen with the captured navigation destination map and the original
 * call's flags, so the screen can be composed again through the Function2 interface.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class MapSectionLambda implements Function2 {
    public final Map navDestinations;
    /**
     * Flags from the original call. For example, 0 becomes 1 and 7 stays 7.
     */
    public final int changed;

    public MapSectionLambda(int changed, Map navDestinations) {
        this.navDestinations = navDestinations;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // changed is ORed into the flags, so bit 1 is always set whatever changed holds.
        PointsComposablesKt.PointsHistoryScreen(this.navDestinations, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.changed));
        return Unit.INSTANCE;
    }
}
