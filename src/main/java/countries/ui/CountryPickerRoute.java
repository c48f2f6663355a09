/*
 * Restart lambda that calls CountriesRoute again with the captured destination map and back-stack
 * entry.
 */
package countries.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CountryPickerRoute implements Function2 {
    public final int changed;
    public final Map navDestinations;
    public final androidx.navigation.NavBackStackEntry entry;

    public CountryPickerRoute(Map navDestinations, androidx.navigation.NavBackStackEntry entry, int changed) {
        this.navDestinations = navDestinations;
        this.entry = entry;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // OR-ing 1 into the stored flags before updateChangedFlags forces the route to run again;
        // for example, changed = 0 becomes 1 and changed = 6 becomes 7.
        CountriesKt.CountriesRoute(this.navDestinations, this.entry, (Composer) obj1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
