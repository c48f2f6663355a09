/*
 * Composable lambda that calls StoreHomeRoute again with the stored navigation map. It passes the
 * stored flags, with bit 1 set, through updateChangedFlags and ignores the caller's changed value.
 */
package app.store.ui;

import java.util.Map;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ParamsContent implements Function2 {
    public final Map navDestinations;
    public final int flags;

    public ParamsContent(int flags, Map navDestinations) {
        this.flags = flags;
        this.navDestinations = navDestinations;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Bit 1 is forced on, so flags 0 become 1 and flags 6 become 7 before updating.
        int changedBit = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        StoreHomeScreenKt.StoreHomeRoute(this.navDestinations, (Composer) composer, changedBit);
        return Unit.INSTANCE;
    }
}
