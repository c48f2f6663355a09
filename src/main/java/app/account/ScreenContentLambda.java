package app.account;

import java.util.Map;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContentLambda
implements Function2 {
    public final Map args;
    public final androidx.navigation.NavBackStackEntry navController;
    public final int flags;

    public ScreenContentLambda(Map map, androidx.navigation.NavBackStackEntry navController, int n) {
        this.args = map;
        this.navController = navController;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Bit 0 is forced on before the update. For example, flags 4 become 5.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ProfileUpdateScreenKt.ProfileUpdateScreen(this.args, this.navController, composer, n);
        return Unit.INSTANCE;
    }
}
