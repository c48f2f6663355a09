/*
 * Zero-argument handler that sends a SubmitSearch for the view state's current search string with
 * no refinement, however many refinements the state holds.
 */
package app.search.ui;

import app.search2.SearchAction;
import app.search2.SearchScreenViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchEventAction implements Function0 {

	public final Function1 onEvent;
	public final SearchScreenViewState state;


	public SearchEventAction(Function1 onEvent, SearchScreenViewState searchScreenViewState) {
		this.onEvent = onEvent;
		this.state = searchScreenViewState;
	}

	@Override
	public final Object invoke() {
		// The search string is read when the handler runs, not when it is built.
		this.onEvent.invoke(new SearchAction.SubmitSearch(this.state.getSearchString(), null));
		return Unit.INSTANCE;
	}
}
