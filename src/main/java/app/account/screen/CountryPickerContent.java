/*
 * Composable content lambda that renders ContactUsScreensKt.ContactRoute from a captured
 * destination map, back stack entry, overlay flag and two flag values. The Integer given to invoke
 * is unboxed and then ignored, so every call forwards only the captured values.
 */
package app.account.screen;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CountryPickerContent implements Function2 {
    public final Map navDestinations;
    public final androidx.navigation.NavBackStackEntry entry;
    public final boolean isOverlay;
    public final int flags;
    /**
     * Passed to ContactRoute unchanged on every call, unlike flags, which is adjusted first.
     */
    public final int defaultFlags;

    public CountryPickerContent(Map map, androidx.navigation.NavBackStackEntry entry, boolean z, int flags, int defaultFlags) {
        this.navDestinations = map;
        this.entry = entry;
        this.isOverlay = z;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ContactRoute takes the changed flags before the default flags. The
        // captured flags get bit 1 set before updateChangedFlags.
        ContactUsScreensKt.ContactRoute(this.navDestinations, this.entry, this.isOverlay, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
