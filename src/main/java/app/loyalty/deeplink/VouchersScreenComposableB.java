/*
 * Wraps one call to a VoucherListNode's content method as a Function2: all arguments but the
 * Composer live in final fields set by the constructor, and each invoke supplies the Composer,
 * makes the call and returns Unit.
 */
package app.loyalty.deeplink;

import java.util.Map;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavGraphBuilder;

import ro.ixnenia.bringo.loyalty.navigation.VouchersNavigationSubgraphImpl;

public final class VouchersScreenComposableB implements Function2 {
    public final int changedFlags;
    public final VouchersNavigationSubgraphImpl.VoucherListNode node;
    public final androidx.navigation.NavBackStackEntry backStackEntry;
    public final Map arguments;
    public final androidx.navigation.NavController navController;
    public final NavGraphBuilder state;

    public VouchersScreenComposableB(final VouchersNavigationSubgraphImpl.VoucherListNode node, final NavGraphBuilder state, final androidx.navigation.NavController navController, final Map arguments, final androidx.navigation.NavBackStackEntry backStackEntry, final int i) {
        this.node = node;
        this.state = state;
        this.navController = navController;
        this.arguments = arguments;
        this.backStackEntry = backStackEntry;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A wrong first argument fails the Composer cast; the second is unboxed and its value
        // ignored.
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // A stored 12 reaches updateChangedFlags as 13 because bit 0 is set first; odd values pass
        // unchanged.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        this.node.content(this.state, this.navController, this.arguments, this.backStackEntry, composer, flags);
        return Unit.INSTANCE;
    }
}
