/*
 * Wraps one call to a LoyaltyRouteNodeA's Content method: the constructor keeps every argument
 * except the Composer, and each invoke supplies that Composer and forwards the stored values
 * unchanged.
 */
package app.loyalty.deeplink;

import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.navigation.d_2;
import androidx.navigation.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import recompose.ChangedFlagsUpdater;

import navigation3.RouteParams;

import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraphImpl;

public final class LoyaltyScreenComposableA implements Function2 {
    public final int changedFlags;
    public final LoyaltyNavigationSubgraphImpl.LoyaltyRouteNodeA node;
    public final d_2 backStackEntry;
    public final Map arguments;
    public final e_2 navController;
    public final RouteParams state;

    public LoyaltyScreenComposableA(final LoyaltyNavigationSubgraphImpl.LoyaltyRouteNodeA node, final RouteParams state, final e_2 navController, final Map arguments, final d_2 backStackEntry, final int i) {
        this.node = node;
        this.state = state;
        this.navController = navController;
        this.arguments = arguments;
        this.backStackEntry = backStackEntry;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Casts the first argument to Composer; the second is unboxed and discarded, so a null or
        // non-Integer second argument throws before Content runs.
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // Bit 0 is set before the update: a stored 4 is passed in as 5, and a stored 5 is passed
        // in unchanged.
        final int flags = ChangedFlagsUpdater.updateChangedFlags(this.changedFlags | 0x1);
        this.node.Content(this.state, this.navController, this.arguments, this.backStackEntry, composer, flags);
        return Unit.INSTANCE;
    }
}
