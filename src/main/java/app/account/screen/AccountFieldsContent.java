/*
 * Composable content lambda that draws AccountHelpComposablesKt.NavigationHost from a captured
 * destination map and a captured flag value; each invoke casts the first argument to the Composer
 * and forwards both captured values.
 */
package app.account.screen;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class AccountFieldsContent implements Function2 {
    public final Map navDestinations;
    public final int flags;

    public AccountFieldsContent(int flags, Map map) {
        this.navDestinations = map;
        this.flags = flags;
    }

    /**
     * The Integer argument is unboxed but not used; NavigationHost gets the captured flags with
     * the lowest bit set, passed through updateChangedFlags.
     */
    @Override
    public final Object invoke(Object app, Object obj) {
        Composer composer = (Composer) app;
        ((Integer) obj).intValue();
        AccountHelpComposablesKt.NavigationHost(this.navDestinations, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
