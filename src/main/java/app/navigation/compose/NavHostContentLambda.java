/*
 * Restartable composable body for the country picker destination. When Compose calls it with a
 * Composer, it forwards the captured graph builder, controller, argument map and back-stack entry
 * to destination.content, then returns Unit.
 */
package app.navigation.compose;


import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.navigation.NavGraphBuilder;

import ro.ixnenia.bringo.countries.navigation.CountriesGraph;

public final class NavHostContentLambda implements Function2 {
    public final CountriesGraph.CountryPickerDestination destination;
    /**
     * Holds the NavGraphBuilder passed in as routeParams, while navHostState holds the
     * NavController; content receives them in that order.
     */
    public final NavGraphBuilder navController;
    public final androidx.navigation.NavController navHostState;
    public final Map arguments;
    public final androidx.navigation.NavBackStackEntry navBackStack;
    public final int changedFlags;

    public NavHostContentLambda(CountriesGraph.CountryPickerDestination destination, NavGraphBuilder routeParams, androidx.navigation.NavController navHostStateImpl, Map arguments, androidx.navigation.NavBackStackEntry navBackStack, int changedFlags) {
        this.destination = destination;
        this.navController = routeParams;
        this.navHostState = navHostStateImpl;
        this.arguments = arguments;
        this.navBackStack = navBackStack;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // Bit 0 is set on the captured flags before updateChangedFlags adjusts them for the
        // restarted call.
        int intValue = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        this.destination.content(this.navController, this.navHostState, this.arguments, this.navBackStack, composer, intValue);
        return Unit.INSTANCE;
    }
}
