package app.compose.nav;


import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import navigation3.c0_2;

/**
 * Captures every argument of host.content, so the same call can be repeated with identical inputs.
 */
public final class NavHostContent implements Function2 {

    public final ComposeState host;
    public final c0_2 saveableState;
    public final androidx.navigation.NavController navController;
    public final Map arguments;
    public final androidx.navigation.NavBackStackEntry backStackEntry;
    public final int flags;

    public NavHostContent(ComposeState host, c0_2 saveableState, androidx.navigation.NavController navController, Map arguments, androidx.navigation.NavBackStackEntry backStackEntry, int flags) {
        this.host = host;
        this.saveableState = saveableState;
        this.navController = navController;
        this.arguments = arguments;
        this.backStackEntry = backStackEntry;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The changed argument is read and ignored. The stored flags, with bit 1 forced on, go
        // through p2_2.a instead.
        int invalidated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        host.content(saveableState, navController, arguments, backStackEntry, composer2, invalidated);
        return Unit.INSTANCE;
    }
}
