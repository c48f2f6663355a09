/*
 * Composable callback that draws SearchScreenKt.SearchIconLabel again for the captured suggestion
 * item, with a changed mask computed from the constant 7.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;

import app.recompose.ChangedFlagsUpdater;
import app.search2.SearchResultItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResultsContent implements Function2 {

	public final SearchResultItem.SearchSuggestionItem state;


	public ResultsContent(SearchResultItem.SearchSuggestionItem searchSuggestionItem, int i) {
		this.state = searchSuggestionItem;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		int a = ChangedFlagsUpdater.updateChangedFlags(7);
		SearchResultItem.SearchSuggestionItem searchSuggestionItem = this.state;
		SearchScreenKt.SearchIconLabel(searchSuggestionItem, composer, a);
		return Unit.INSTANCE;
	}
}
