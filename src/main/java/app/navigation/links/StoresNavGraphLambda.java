/*
 * Wraps StoresNavigation.StoreHomeNode.StoreInfoNode.content in a Function2 that Compose can
 * invoke again to recompose it. All six inputs are captured once in the constructor, and each
 * invoke passes the same captured navigation state, controller, arguments and back stack entry
 * along with the new Composer. The return value is always Unit.INSTANCE.
 */
package app.navigation.links;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavGraphBuilder;

import ro.ixnenia.bringo.stores.navigation.StoresNavigation;

import androidx.compose.runtime.Composer;

public final class StoresNavGraphLambda implements Function2 {
    public final Map $arguments;
    public final androidx.navigation.NavBackStackEntry $backStackEntry;
    public final androidx.navigation.NavController $navController;
    public final NavGraphBuilder $navState;
    public final int $$changed;
    public final StoresNavigation.StoreHomeNode.StoreInfoNode this$0;

    public StoresNavGraphLambda(StoresNavigation.StoreHomeNode.StoreInfoNode storeInfoNode, NavGraphBuilder routeParams, androidx.navigation.NavController navController, Map map, androidx.navigation.NavBackStackEntry navBackStackEntry, int changed) {
        this.this$0 = storeInfoNode;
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
        // The second argument is unboxed but unused, so a non-Integer value throws
        // ClassCastException while a null throws NullPointerException. The captured flags get
        // their low bit forced to 1, e.g. 4 becomes 5, so content runs instead of being skipped.
        this.this$0.content(this.$navState, this.$navController, this.$arguments, this.$backStackEntry, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
