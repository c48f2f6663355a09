/*
 * Function2 that replays one call to ComposeState.content with the arguments captured in its
 * constructor, taking the composer from its first argument.
 */
package app.compose.nav;

import androidx.navigation.d_2;
import androidx.navigation.e_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n1.p2_2;

import navigation3.c0_2;

public final class NavHostContent implements Function2 {

    public final ComposeState host;
    public final c0_2 saveableState;
    public final e_2 navController;
    public final Map arguments;
    public final d_2 backStackEntry;
    public final int flags;

    public NavHostContent(ComposeState host, c0_2 saveableState, e_2 navController, Map arguments, d_2 backStackEntry, int flags) {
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
        // flags | 1 always has its lowest bit set, e.g. flags 6 gives 7, before p2_2.a is applied.
        int invalidated = p2_2.a(flags | 1);

        androidx.compose.runtime.a_2 composer2 = (androidx.compose.runtime.a_2) composer;
        host.content(saveableState, navController, arguments, backStackEntry, composer2, invalidated);
        return Unit.INSTANCE;
    }
}
