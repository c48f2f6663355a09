/*
 * Composable callback that draws SearchScreenKt.CategoryHeader again for the captured in-store
 * search item, passing a changed mask built from the constant 7.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;

import app.recompose.ChangedFlagsUpdater;
import app.search2.SearchResultItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchBarContent implements Function2 {

	public final SearchResultItem.SearchInStoreItem state;


	public SearchBarContent(SearchResultItem.SearchInStoreItem searchInStoreItem, int i) {
		this.state = searchInStoreItem;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// The mask is fixed: whatever flags arrive, the same value is passed on every call.
		int a = ChangedFlagsUpdater.updateChangedFlags(7);
		SearchResultItem.SearchInStoreItem searchInStoreItem = this.state;
		SearchScreenKt.CategoryHeader(searchInStoreItem, composer, a);
		return Unit.INSTANCE;
	}
}
