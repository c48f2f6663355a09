/*
 * Captures the arguments of a FiltersScreenNode content call and replays it when invoked with a
 * Composer, so that screen can be composed again on its own. The node, graph builder, navigation
 * controller, argument map and back-stack entry are fixed at construction and passed in that order
 * on every call. The incoming changed value is unboxed and ignored.
 */
package app.filters.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.filters.navigation.FiltersNavigationGraph;

import androidx.navigation.NavGraphBuilder;

public final class FilterNavGraphLambdaA implements Function2 {
    public final androidx.navigation.NavBackStackEntry backStackEntry;
    public final Map args;
    public final NavGraphBuilder filters;
    public final FiltersNavigationGraph.FiltersScreenNode navigator;
    public final androidx.navigation.NavController navController;

    public FilterNavGraphLambdaA(FiltersNavigationGraph.FiltersScreenNode navigator, NavGraphBuilder filters, androidx.navigation.NavController navController, Map args, androidx.navigation.NavBackStackEntry backStackEntry, int changed) {
        this.navigator = navigator;
        this.filters = filters;
        this.navController = navController;
        this.args = args;
        this.backStackEntry = backStackEntry;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Flags are derived from the constant 1 on every call, so each replay hands content the
        // same value.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        this.navigator.content(this.filters, this.navController, this.args, this.backStackEntry, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
