/*
 * Re-invokes the navigation host composable with a captured destinations map and the stored change
 * mask.
 */
package app.store.ui;

import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapContent implements Function2 {
    public final int flags;
    public final Map navDestinations;

    public MapContent(int flags, Map navDestinations) {
        this.navDestinations = navDestinations;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask goes through updateChangedFlags with bit 0 forced on, so a stored 0 arrives as
        // the result for 1.
        NavigationKtKt.NavigationHost(this.navDestinations, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
