/*
 * Function object that draws the sort destination for one back stack entry. It forwards the stored
 * destination map, the NavBackStackEntry and the stored flags, together with the Composer, to
 * SortScreenKt.SortDestination.
 */
package app.filters2;

import java.util.Map;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class NavGraphContentFunction implements Function2 {
    public final Map navDestinations;
    public final int flags$delegate;
    public final androidx.navigation.NavBackStackEntry entry;

    /**
     * The int is stored and used on every invoke; apart from bit 0, its bits reach
     * updateChangedFlags unchanged.
     */
    public NavGraphContentFunction(Map map, androidx.navigation.NavBackStackEntry entry, int i) {
        this.navDestinations = map;
        this.entry = entry;
        this.flags$delegate = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on in the stored flags before updateChangedFlags, e.g. a stored 6 becomes 7.
        SortScreenKt.SortDestination(this.navDestinations, this.entry, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags$delegate | 1));
        return Unit.INSTANCE;
    }
}
