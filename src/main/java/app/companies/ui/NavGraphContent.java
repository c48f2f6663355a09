/*
 * Composable lambda that re-invokes BillingInfoListRoute with the captured destinations map, the
 * back-stack entry and the original changed flags.
 */
package app.companies.ui;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class NavGraphContent implements Function2 {
    public final Map $destinations;
    public final androidx.navigation.NavBackStackEntry $navController;
    public final int $$changed;

    public NavGraphContent(Map destinations, androidx.navigation.NavBackStackEntry navController, int i) {
        this.$destinations = destinations;
        this.$navController = navController;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer p0 = (Composer) o;
        ((Integer) o2).intValue();
        // The stored flags are OR-ed with 1 before updateChangedFlags; for example 4 becomes 5.
        CompanyListScreenKtKt.BillingInfoListRoute($destinations, $navController, p0, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
