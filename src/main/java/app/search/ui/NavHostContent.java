/*
 * Composable callback that runs SearchScreenKtKt.SearchScreen again with the captured argument map
 * and back stack entry. The flags of the first call are kept in __restart_flag and reused on every
 * call.
 */
package app.search.ui;

import java.util.Map;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavHostContent implements Function2 {

	public final Map arguments;
	public final androidx.navigation.NavBackStackEntry navController;
	public final int __restart_flag;


	public NavHostContent(Map arguments, androidx.navigation.NavBackStackEntry navController, int i) {
		this.arguments = arguments;
		this.navController = navController;
		this.__restart_flag = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).intValue();
		// OR with 1 always sets the lowest bit; for example, a stored 4 becomes 5 before
		// updateChangedFlags runs.
		int a = RecomposeScopeImplKt.updateChangedFlags(this.__restart_flag | 1);
		Map map = this.arguments;
		androidx.navigation.NavBackStackEntry navController = this.navController;
		SearchScreenKtKt.SearchScreen(map, navController, composer, a);
		return Unit.INSTANCE;
	}
}
