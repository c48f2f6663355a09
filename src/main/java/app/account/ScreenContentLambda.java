/*
 * Composable lambda that renders ProfileUpdateScreen for the stored destination map and back-stack
 * entry, ignoring the second invoke argument.
 */
package app.account;

import java.util.Map;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContentLambda
implements Function2 {
    public final Map navDestinations;
    public final androidx.navigation.NavBackStackEntry entry;
    public final int flags;

    public ScreenContentLambda(Map map, androidx.navigation.NavBackStackEntry entry, int n) {
        this.navDestinations = map;
        this.entry = entry;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Bit 1 is set on the stored flags before conversion; for example, stored flags 4 become 5
        // when passed to updateChangedFlags.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ProfileUpdateScreenKt.ProfileUpdateScreen(this.navDestinations, this.entry, composer, n);
        return Unit.INSTANCE;
    }
}
