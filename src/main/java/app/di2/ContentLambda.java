/*
 * Restart lambda that calls the navigation handler composable again with the controller, manager,
 * dispatchers and logger captured at construction.
 */
package app.di2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.logging2.Logger2;
import app.resource.AppDispatchers;
import compose.navigation.NavigationManager;

public final class ContentLambda implements Function2 {

    /**
     * Captured once at construction and passed unchanged on every invoke.
     */
    public final androidx.navigation.NavHostController navContext;

    public final NavigationManager navigationManager;

    public final AppDispatchers dispatchers;

    public final Logger2 logger;

    public ContentLambda(
            androidx.navigation.NavHostController navContext,
            NavigationManager navigationManager,
            AppDispatchers dispatchers,
            Logger2 logger,
            int i
    ) {
        this.navContext = navContext;
        this.navigationManager = navigationManager;
        this.dispatchers = dispatchers;
        this.logger = logger;
    }

    @Override
    public Object invoke(Object composer, Object changedRaw) {
        Composer composerRuntime = (Composer) composer;

        ((Integer) changedRaw).intValue();

        // The flags come from the constant 1 and not from changedRaw, so every restart calls the
        // handler with the same flags.
        int mask = RecomposeScopeImplKt.updateChangedFlags(1);

        NavigationHandlerKt.HandleNavigation(
                navContext,
                navigationManager,
                dispatchers,
                logger,
                composerRuntime,
                mask
        );

        return Unit.INSTANCE;
    }
}
