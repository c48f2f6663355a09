/*
 * Packages a call to StoresNavigation.StoresListNode.content as a Compose Function2 taking a
 * Composer and an Integer. The node, NavGraphBuilder, NavController, arguments map, back stack
 * entry and changed flags are fixed at construction. Every invoke runs content again with them and
 * the supplied Composer, then returns Unit.INSTANCE.
 */
package app.navigation.links;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavGraphBuilder;

import ro.ixnenia.bringo.stores.navigation.StoresNavigation;

import androidx.compose.runtime.Composer;

public final class StoresSettingsNavLambda implements Function2 {
    public final Map $arguments;
    public final androidx.navigation.NavBackStackEntry $backStackEntry;
    public final androidx.navigation.NavController $navController;
    public final NavGraphBuilder $navState;
    public final int $$changed;
    public final StoresNavigation.StoresListNode this$0;

    public StoresSettingsNavLambda(StoresNavigation.StoresListNode storesListNode, NavGraphBuilder routeParams, androidx.navigation.NavController navController, Map map, androidx.navigation.NavBackStackEntry navBackStackEntry, int changed) {
        this.this$0 = storesListNode;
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
        // The received Integer is only unboxed. Content gets the captured flags with the force
        // bit, bit 0, switched on, e.g. 8 becomes 9, then passed through updateChangedFlags.
        this.this$0.content(this.$navState, this.$navController, this.$arguments, this.$backStackEntry, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
