/*
 * Lets Compose re-invoke StoresNavigation.StoreHomeNode.StoreDetailNode.content during
 * recomposition. The constructor stores the node and its five inputs, and invoke calls content
 * with those stored values plus the Composer it receives. It returns Unit.INSTANCE whatever
 * content does, so callers get no result from the screen itself.
 */
package app.navigation.links;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavGraphBuilder;

import ro.ixnenia.bringo.stores.navigation.StoresNavigation;

import androidx.compose.runtime.Composer;

public final class StoresNavHostNestedLambda implements Function2 {
    public final Map $arguments;
    public final androidx.navigation.NavBackStackEntry $backStackEntry;
    public final androidx.navigation.NavController $navController;
    public final NavGraphBuilder $navState;
    public final int $$changed;
    public final StoresNavigation.StoreHomeNode.StoreDetailNode this$0;

    public StoresNavHostNestedLambda(StoresNavigation.StoreHomeNode.StoreDetailNode storeDetailNode, NavGraphBuilder routeParams, androidx.navigation.NavController navController, Map map, androidx.navigation.NavBackStackEntry navBackStackEntry, int changed) {
        this.this$0 = storeDetailNode;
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
        // Unboxing the second argument fails on null or on a non-Integer, but its value is never
        // used. The stored changed flags are used instead, with their lowest bit set to force
        // execution: a captured 0 is passed to updateChangedFlags as 1.
        this.this$0.content(this.$navState, this.$navController, this.$arguments, this.$backStackEntry, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
