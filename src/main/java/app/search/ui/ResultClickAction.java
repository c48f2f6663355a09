/*
 * Click handler that submits the view state's current search string to the result callback.
 * Whether a refinement is attached depends on how many refinements the state holds.
 */
package app.search.ui;

import java.util.Iterator;
import java.util.List;

import app.search2.SearchAction;
import app.search2.SearchResultItem;
import app.search2.SearchScreenViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultClickAction implements Function0 {
	public final SearchScreenViewState state;

	public final Function1 onResult;

	public ResultClickAction(Function1 onResult, SearchScreenViewState searchScreenViewState) {
		this.state = searchScreenViewState;
		this.onResult = onResult;
	}

	@Override
	public final Object invoke() {
		SearchScreenViewState searchScreenViewState = this.state;
		List<SearchResultItem> searchRefinementsList = searchScreenViewState.getSearchRefinementsList();
		String str = searchScreenViewState.getSearchString();
		int size = searchRefinementsList.size();
		Function1 function1 = this.onResult;
		// a single refinement is searched with directly, otherwise a plain search runs
		if (size == 1) {
			// For example, a list holding one item sends that item, even if it is a Store.
			function1.invoke(new SearchAction.SubmitSearch(str, searchRefinementsList.get(0)));
		} else {
			// With zero or several refinements, the loop ends at the first non-Store item or at
			// the end of the list. Both exits send SubmitSearch with no refinement, so exactly one
			// action is sent per click.
			Iterator<SearchResultItem> it = searchRefinementsList.iterator();
			while (true) {
				if (!it.hasNext()) {
					function1.invoke(new SearchAction.SubmitSearch(str, null));
					break;
				} else if (!(it.next() instanceof SearchResultItem.Store)) {
					function1.invoke(new SearchAction.SubmitSearch(str, null));
					break;
				}
			}
		}
		return Unit.INSTANCE;
	}
}
