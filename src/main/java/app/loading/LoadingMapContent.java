/*
 * Restart lambda for LoadingScreen. It keeps the navigation-destination map and the caller's
 * change flags, and each invoke calls LoadingScreen again with them and the supplied composer.
 */
package app.loading;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class LoadingMapContent implements Function2<Composer, Integer, Unit> {
    public final Map $navDestinations;
    /**
     * Change flags of the original call, replayed on every restart.
     */
    public final int $$changed;

    public LoadingMapContent(int changed, Map navDestinations) {
        this.$navDestinations = navDestinations;
        this.$$changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // The incoming Integer is ignored. The saved flags get bit 0 set before
        // updateChangedFlags.
        LoadingScreenKtKt.LoadingScreen(this.$navDestinations, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
