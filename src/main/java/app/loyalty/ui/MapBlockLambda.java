/*
 * Re-invokes VouchersAddRoute with the captured navigation destination map and the original call's
 * flags, so the route can be composed again through the Function2 interface.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class MapBlockLambda implements Function2 {
    public final Map navDestinations;
    /**
     * Flags from the original call. For example, 6 becomes 7 once ORed with 1.
     */
    public final int changed;

    public MapBlockLambda(int changed, Map navDestinations) {
        this.navDestinations = navDestinations;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 1 is always set in the flags whatever changed holds.
        VouchersAddScreenKt.VouchersAddRoute(this.navDestinations, composer, RecomposeScopeImplKt.updateChangedFlags(1 | this.changed));
        return Unit.INSTANCE;
    }
}
