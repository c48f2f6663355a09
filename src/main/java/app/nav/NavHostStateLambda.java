package app.nav;


import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
/**
 * Re-invokes NavHostContent.content with the captured arguments. The incoming changed value is
 * read and ignored, and the stored flags are passed on with the low bit set.
 */
public final class NavHostStateLambda implements Function2 {
    public final Map parameters;
    public final androidx.navigation.NavBackStackEntry navController;
    public final int flags;

    public NavHostStateLambda(Map parameters, androidx.navigation.NavBackStackEntry navController, int $changed) {
        this.parameters = parameters;
        this.navController = navController;
        this.flags = $changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerObject;
        ((Integer) changedObject).intValue();
        int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        NavHostContent.content(parameters, navController, $composer, $changed);
        return Unit.INSTANCE;
    }
}
