/*
 * Restart lambda for the cart navigation setup: each invoke replays CartScreensKt.setupNavigation
 * with flags derived from the stored changed value.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Redraws setupNavigation with the captured navigation destinations.
 */
public final class MapComposable implements Function2 {
    public final Map navDestinations;
    public final int changed;

    public MapComposable(int changed, Map navDestinations) {
        this.navDestinations = navDestinations;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // ORing 1 sets the lowest bit, so a stored changed of 0 reaches updateChangedFlags as 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CartScreensKt.setupNavigation(this.navDestinations, composer, flags);
        return Unit.INSTANCE;
    }
}
