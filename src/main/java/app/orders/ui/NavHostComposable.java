/*
 * Restartable composable that redraws ComposeActions.CartNavHost with the captured route map and
 * navController.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import state.ChangedFlagsUpdater;

public final class NavHostComposable implements Function2 {
    public final Map routes;
    public final androidx.navigation.d_2 navController;
    public final int dirty;

    public NavHostComposable(Map routes, androidx.navigation.d_2 navController, int dirty) {
        this.routes = routes;
        this.navController = navController;
        this.dirty = dirty;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The dirty flags get their lowest bit set before the update, so 2 becomes 3; routes and
        // navController pass through unchanged.
        int changed = ChangedFlagsUpdater.update(dirty | 1);
        ComposeActions.CartNavHost(this.routes, navController, composer, changed);
        return Unit.INSTANCE;
    }
}
