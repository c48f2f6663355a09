/*
 * Adapts two navigation routes to the composer-and-flags Function2 shape and passes each the same
 * destination map, back stack entry and stored flags.
 */
package app.companies.ui;

import app.banner2.ProductDetailScreenKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Both kinds share the destinations, entry and flags, and differ only in the route they render.
 */
public final class ScreenContentAction implements Function2 {
    // 0: company route, 1: product detail route
    public final int kind;
    public final Map navDestinations;
    public final androidx.navigation.NavBackStackEntry entry;
    /**
     * These stored flags, not the Integer passed to invoke, are what reach the route.
     */
    public final int flags;

    /**
     * The first int is the flags and the second is kind, the reverse of their field order.
     */
    public ScreenContentAction(Map navDestinations, androidx.navigation.NavBackStackEntry entry, int i, int i2) {
        this.kind = i2;
        this.navDestinations = navDestinations;
        this.entry = entry;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Any kind other than 0 renders the product detail route.
        switch (i) {
            case 0:
                // Bit 0 is ORed in before updateChangedFlags, so stored flags 6 become 7 and flags
                // 7 stay 7.
                int iChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CompanyScreensKt.ShowCompanyRoute(this.navDestinations, this.entry, composer, iChangedFlags);
                return Unit.INSTANCE;
            default:
                int iChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ProductDetailScreenKt.ProductDetailRoute(this.navDestinations, this.entry, composer, iChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
