/*
 * Composable callback taking a Composer and an Integer flags value. When shouldExecute passes, it
 * reads the store slug from a SearchStore or SearchStoreCategory endpoint and opens and closes a
 * replace group; otherwise it skips to the group end.
 */
package app.search.ui;

import java.util.Map;

import androidx.compose.runtime.Composer;

import app.banner2.ApiEndpoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddressContent implements Function2 {

	public final ApiEndpoint state;
	public final Map arguments;


	public AddressContent(ApiEndpoint apiEndpoint, String str, Map arguments) {
		this.state = apiEndpoint;
		this.arguments = arguments;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int intValue = ((Integer) obj2).intValue();
		// Worked case: with flags 2 the low two bits equal 2, so the first argument is false; with
		// flags 3 it is true.
		if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
			ApiEndpoint apiEndpoint = this.state;
			// null check on the store slug
			(apiEndpoint instanceof ApiEndpoint.SearchStore ? ((ApiEndpoint.SearchStore) apiEndpoint).getStoreSlug() : apiEndpoint instanceof ApiEndpoint.SearchStoreCategory ? ((ApiEndpoint.SearchStoreCategory) apiEndpoint).getStoreSlug() : "").getClass();
			composer.startReplaceGroup(-887922453);
			composer.endReplaceGroup();
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
