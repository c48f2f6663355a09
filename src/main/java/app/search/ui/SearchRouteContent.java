/*
 * Composable callback that runs SearchScreenKtKt.SearchScreenBody again with the captured argument
 * map, back stack entry, view state and result callback, so each call draws with exactly the
 * values given at construction.
 */
package app.search.ui;

import java.util.Map;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.search2.SearchScreenViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchRouteContent implements Function2 {

    public final Map arguments;
    public final androidx.navigation.NavBackStackEntry navController;
    public final SearchScreenViewState state;
    public final Function1 onResult;
    /**
     * Flags of the original call, kept so that every call builds on the same base.
     */
    public final int __restart_flag;


    public SearchRouteContent(Map arguments, androidx.navigation.NavBackStackEntry navController, SearchScreenViewState searchScreenViewState, Function1 onResult, int i) {
        this.arguments = arguments;
        this.navController = navController;
        this.state = searchScreenViewState;
        this.onResult = onResult;
        this.__restart_flag = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on: a stored 0 gives 1 and a stored 2 gives 3 before updateChangedFlags.
        // The flags argument is read only to check its type.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.__restart_flag | 1);
        Map map = this.arguments;
        androidx.navigation.NavBackStackEntry navController = this.navController;
        SearchScreenViewState state = this.state;
        Function1 onResult = this.onResult;
        SearchScreenKtKt.SearchScreenBody(map, navController, state, onResult, composer, a);
        return Unit.INSTANCE;
    }
}
