/*
 * Composable callback for the search result screen. Its six captured values are stored once at
 * construction and passed to SearchResult unchanged, in constructor order. The changed mask comes
 * from updateChangedFlags(1), not from the flags the composer supplies.
 */
package app.search.ui;

import java.util.Map;

import androidx.compose.runtime.Composer;

import app.banner2.ApiEndpoint;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls SearchResult again with every captured value: title, endpoint, enabled flag, arguments,
 * controller and subtitle.
 */
public final class FullContent implements Function2 {

	public final String title;
	public final ApiEndpoint state;
	public final boolean enabled;
	public final Map arguments;
	/**
	 * A NavBackStackEntry, passed to SearchResult as its fifth argument.
	 */
	public final androidx.navigation.NavBackStackEntry navController;
	public final String subtitle;


	public FullContent(String title, ApiEndpoint apiEndpoint, boolean enabled, Map arguments, androidx.navigation.NavBackStackEntry navController, String subtitle, int i) {
		this.title = title;
		this.state = apiEndpoint;
		this.enabled = enabled;
		this.arguments = arguments;
		this.navController = navController;
		this.subtitle = subtitle;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		int a = RecomposeScopeImplKt.updateChangedFlags(1);
		String str = this.title;
		ApiEndpoint apiEndpoint = this.state;
		boolean z = this.enabled;
		Map map = this.arguments;
		androidx.navigation.NavBackStackEntry navController = this.navController;
		String str2 = this.subtitle;
		SearchScreenKtKt.SearchResult(str, apiEndpoint, z, map, navController, str2, composer, a);
		return Unit.INSTANCE;
	}
}
