/*
 * Wraps one policy navigation node's content call as a two-argument function of a Composer and an
 * int. The constructor stores the node, four arguments and a changed bitmask. invoke casts its
 * first argument to Composer, passes the four stored values to content in constructor order along
 * with the updated flags and the composer, and returns Unit.
 */
package app.legal;

import java.util.Map;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import ro.ixnenia.bringo.policies.navigation.PoliciesNavigationSubgraphImpl;

import androidx.navigation.NavGraphBuilder;

public final class NavigationNodeContent implements Function2 {

    public final PoliciesNavigationSubgraphImpl.PolicyNavigationNodeImpl node;

    public final NavGraphBuilder params;

    public final androidx.navigation.NavController backStackEntry;

    public final Map arguments;

    public final androidx.navigation.NavBackStackEntry navigator;

    public final int changedBits;

    public NavigationNodeContent(final PoliciesNavigationSubgraphImpl.PolicyNavigationNodeImpl node, final NavGraphBuilder params, final androidx.navigation.NavController backStackEntry, final Map arguments, final androidx.navigation.NavBackStackEntry navigator, final int changedBits) {
        this.node = node;
        this.params = params;
        this.backStackEntry = backStackEntry;
        this.arguments = arguments;
        this.navigator = navigator;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The low bit is forced on before the bits go through updateChangedFlags. Only the result
        // reaches content.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        this.node.content(this.params, this.backStackEntry, this.arguments, this.navigator, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
