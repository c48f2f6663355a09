/*
 * Top bar content for the search screen. It takes the title and subtitle from the navigation
 * arguments in the view state and draws SearchScreenKt.SearchTopBar with the search click
 * callback. When the first composer check returns false, it calls only composer.y.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;

import app.account.screen.AccountStrings;
import app.search2.SearchScreenViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.ma.R;
import ro.ixnenia.bringo.search.navigation.SearchNavigationSubgraph;

public final class SearchScreenContent implements Function2 {

	public final SearchScreenViewState navArgs;
	public final Function1 onSearchClick;


	public SearchScreenContent(Function1 function1, SearchScreenViewState searchScreenViewState) {
		this.navArgs = searchScreenViewState;
		this.onSearchClick = function1;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int intValue = ((Integer) obj2).intValue();
		if (composer.E(intValue & 1, (intValue & 3) != 2)) {
			SearchNavigationSubgraph.SearchScreenNavigationNode.NavArgs navArgs = this.navArgs.navArgs;
			String storeName = navArgs.getStoreName();
			// An empty store name counts as absent, so the search_title string resource is used in
			// its place.
			if (storeName.length() <= 0) {
				storeName = null;
			}
			if (storeName == null) {
				storeName = AccountStrings.stringAt(composer, -234231087, R.string.search_title, composer);
			} else {
				composer.N(-234232854);
				composer.F();
			}
			String categoryName = navArgs.getCategoryName();
			// The subtitle falls back to the campaign name when the category name is empty. The
			// campaign name is used as is, even if it is empty.
			String str = categoryName.length() <= 0 ? null : categoryName;
			if (str == null) {
				str = navArgs.getCampaignName();
			}
			SearchScreenKt.SearchTopBar(storeName, str, this.onSearchClick, composer, 0);
		} else {
			composer.y();
		}
		return Unit.INSTANCE;
	}
}
