/*
 * Keeps a map and flags so ServiceUserScreen can be drawn again when this object is invoked with a
 * composer.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls ServiceUserScreen with the captured map. The stored flags go to update with the low
 * bit set.
 */
public final class PriceMapLambda implements Function2 {
    public final Map navDestinations;
    public final int flags;

    public PriceMapLambda(int flags, Map navDestinations) {
        this.navDestinations = navDestinations;
        this.flags = flags;
    }

    /**
     * The changed argument from the caller is unboxed but discarded; a stored 0 reaches
     * updateChangedFlags as 1, and an odd value passes unchanged.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ServiceUserScreenKt.ServiceUserScreen(this.navDestinations, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
