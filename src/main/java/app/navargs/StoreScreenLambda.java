/*
 * Does the same job for the products list node: the constructor captures a NavGraphBuilder, a
 * NavController, a map and a NavBackStackEntry, and invoke passes them unchanged to the node's
 * content method along with the composer. The second argument must be an Integer, since the cast
 * throws otherwise.
 */
package app.navargs;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavGraphBuilder;

import ro.ixnenia.bringo.products.navigation.ProductsNavigationSubgraph;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class StoreScreenLambda implements Function2 {
    public final ProductsNavigationSubgraph.ProductsListNavigationNode screen;
    public final NavGraphBuilder params;
    /**
     * The field called backStackEntry holds a NavController and is the second argument of content.
     */
    public final androidx.navigation.NavController backStackEntry;
    public final Map extras;
    /**
     * The field called navController holds a NavBackStackEntry and is the fourth argument of
     * content.
     */
    public final androidx.navigation.NavBackStackEntry navController;
    public final int changedFlags;

    public StoreScreenLambda(ProductsNavigationSubgraph.ProductsListNavigationNode screen, NavGraphBuilder params,
                             androidx.navigation.NavController backStackEntry, Map extras,
                             androidx.navigation.NavBackStackEntry navController, int changedFlags) {
        this.screen = screen;
        this.params = params;
        this.backStackEntry = backStackEntry;
        this.extras = extras;
        this.navController = navController;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The stored flags get bit 1 set before updateChangedFlags, e.g. 4 becomes 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        this.screen.content(this.params, this.backStackEntry, this.extras, this.navController, composer, changed);
        return Unit.INSTANCE;
    }
}
