/*
 * Holds one deferred call to the barcode search destination's composable content so that Compose
 * can replay it. invoke passes the captured graph builder, controller, extra parameters and
 * back-stack entry back to route.content, together with the composer it receives.
 */
package app.navigation.args;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavGraphBuilder;

import androidx.compose.runtime.RecomposeScopeImplKt;
public final class SearchRouteContent implements Function2 {
    public final int $changed;
    public final androidx.navigation.NavController backStackEntry;
    public final Map $extraParams;
    public final NavGraphBuilder dependencies;
    public final androidx.navigation.NavBackStackEntry navOptions;
    public final ro.ixnenia.bringo.search.navigation.SearchGraph.SearchByBarcodeDestination route;

    public SearchRouteContent(ro.ixnenia.bringo.search.navigation.SearchGraph.SearchByBarcodeDestination route, NavGraphBuilder dependencies, androidx.navigation.NavController backStackEntry, Map extraParams, androidx.navigation.NavBackStackEntry navOptions, int changed) {
        this.route = route;
        this.dependencies = dependencies;
        this.backStackEntry = backStackEntry;
        this.$extraParams = extraParams;
        this.navOptions = navOptions;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        // Setting bit 1 forces the content to run again. For example, captured flags of 0 reach
        // updateChangedFlags as 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        this.route.content(this.dependencies, this.backStackEntry, this.$extraParams, this.navOptions, composer, flags);
        return Unit.INSTANCE;
    }
}
