/*
 * Calls NavHostContent.content again with the map, controller and flags captured at construction,
 * as a two-argument function of a composer and an Integer.
 */
package app.nav;

import androidx.navigation.d_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n1.p2_2;

public final class NavHostStateLambda implements Function2 {
    public final Map parameters;
    public final d_2 navController;
    public final int flags;

    public NavHostStateLambda(Map parameters, d_2 navController, int $changed) {
        this.parameters = parameters;
        this.navController = navController;
        this.flags = $changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.a_2 $composer = (androidx.compose.runtime.a_2) composerObject;
        ((Integer) changedObject).intValue();
        // The incoming Integer is unboxed and discarded; the stored flags get bit 0 set, so 6
        // becomes 6 | 1 = 7 before p2_2.a.
        int $changed = p2_2.a(flags | 1);
        NavHostContent.content(parameters, navController, $composer, $changed);
        return Unit.INSTANCE;
    }
}
