/*
 * Captures the arguments of a SortingScreenNode content call and replays it when invoked with a
 * Composer, so the sorting screen can be composed again on its own. The node, graph builder,
 * navigation controller, argument map and back-stack entry are fixed at construction and passed in
 * that order each time. The incoming changed value is unboxed and ignored.
 */
package app.filters.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.filters.navigation.FiltersNavigationGraph;

import androidx.navigation.NavGraphBuilder;

public final class FilterNavGraphLambdaB implements Function2 {
    public final androidx.navigation.NavBackStackEntry backStackEntry;
    public final Map args;
    public final NavGraphBuilder filters;
    public final androidx.navigation.NavController navController;
    public final FiltersNavigationGraph.SortingScreenNode screen;

    public FilterNavGraphLambdaB(FiltersNavigationGraph.SortingScreenNode screen, NavGraphBuilder filters, androidx.navigation.NavController navController, Map args, androidx.navigation.NavBackStackEntry backStackEntry, int changed) {
        this.screen = screen;
        this.filters = filters;
        this.navController = navController;
        this.args = args;
        this.backStackEntry = backStackEntry;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // As in the filters counterpart, flags are always recomputed from 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        this.screen.content(this.filters, this.navController, this.args, this.backStackEntry, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
