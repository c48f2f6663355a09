/*
 * Wraps an AccountNavigation.MarketingPreferenceDestination in a Kotlin Function2 so a Composer
 * can drive it. The constructor captures the content arguments, and invoke forwards them with the
 * composer and flags derived from the stored base flags.
 */
package app.navigation.routes;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavGraphBuilder;
import androidx.compose.runtime.RecomposeScopeImplKt;
import ro.ixnenia.bringo.account.navigation.AccountNavigation;

public final class AccountProfileLambda implements Function2 {
    public final AccountNavigation.MarketingPreferenceDestination screen;
    public final NavGraphBuilder params;
    public final androidx.navigation.NavController navController;
    public final Map arguments;
    public final androidx.navigation.NavBackStackEntry backStackEntry;
    public final int changedFlags;

    public AccountProfileLambda(AccountNavigation.MarketingPreferenceDestination screen,
                                NavGraphBuilder p, androidx.navigation.NavController nc, Map args, androidx.navigation.NavBackStackEntry bes, int cf) {
        this.screen = screen;
        this.params = p;
        this.navController = nc;
        this.arguments = args;
        this.backStackEntry = bes;
        this.changedFlags = cf;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is forced on, so a stored 0 gives 1 and a stored 1 stays 1 before
        // updateChangedFlags.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Only the composer and flags differ between calls; the other four arguments are the
        // constructor's.
        screen.content(params, navController, arguments, backStackEntry, composer, updated);
        return Unit.INSTANCE;
    }
}
