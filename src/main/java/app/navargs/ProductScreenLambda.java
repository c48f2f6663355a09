/*
 * Holds a product details node plus a NavGraphBuilder, a NavController, a map and a
 * NavBackStackEntry, and on each invoke hands them back to that node's content method with the
 * composer it is given. All six fields are final and set once by the constructor, so every call
 * forwards the same objects; only the composer and the recomputed flags vary per call.
 */
package app.navargs;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavGraphBuilder;

import ro.ixnenia.bringo.products.navigation.ProductsNavigationSubgraph;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class ProductScreenLambda implements Function2 {
    public final ProductsNavigationSubgraph.ProductDetailsNavigationNode screen;
    public final NavGraphBuilder params;
    /**
     * Despite its name this field holds a NavController; content receives it as its second
     * argument.
     */
    public final androidx.navigation.NavController backStackEntry;
    public final Map extras;
    /**
     * Despite its name this field holds a NavBackStackEntry; content receives it as its fourth
     * argument, just before the composer.
     */
    public final androidx.navigation.NavBackStackEntry navController;
    public final int changedFlags;

    public ProductScreenLambda(ProductsNavigationSubgraph.ProductDetailsNavigationNode screen, NavGraphBuilder params,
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
        // ORing in 1 sets the lowest bit before updateChangedFlags, e.g. stored flags 6 go in as 7
        // and stored 0 as 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        this.screen.content(this.params, this.backStackEntry, this.extras, this.navController, composer, changed);
        return Unit.INSTANCE;
    }
}
