/*
 * Re-runs the content of a StoresNavigation.StoreTypeNode as a composable callback that Compose
 * invokes with a Composer and an Integer. The constructor captures the node, the NavGraphBuilder,
 * the NavController, the arguments map, the back stack entry and the changed flags. invoke replays
 * content with those captured values, so the screen can be recomposed without its caller.
 */
package app.navigation.links;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavGraphBuilder;

import ro.ixnenia.bringo.stores.navigation.StoresNavigation;

import androidx.compose.runtime.Composer;

public final class StoresDetailNavLambda implements Function2 {
    public final Map $arguments;
    public final androidx.navigation.NavBackStackEntry $backStackEntry;
    public final androidx.navigation.NavController $navController;
    public final NavGraphBuilder $navState;
    public final int $$changed;
    public final StoresNavigation.StoreTypeNode this$0;

    public StoresDetailNavLambda(StoresNavigation.StoreTypeNode storeTypeNode, NavGraphBuilder routeParams, androidx.navigation.NavController navController, Map map, androidx.navigation.NavBackStackEntry navBackStackEntry, int changed) {
        this.this$0 = storeTypeNode;
        this.$navState = routeParams;
        this.$navController = navController;
        this.$arguments = map;
        this.$backStackEntry = navBackStackEntry;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming Integer is unboxed and then ignored; only the captured changed value
        // matters. OR-ing 1 sets the low bit, which Compose reads as forcing the call to run
        // rather than be skipped, e.g. 6 becomes 7 before updateChangedFlags.
        this.this$0.content(this.$navState, this.$navController, this.$arguments, this.$backStackEntry, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
