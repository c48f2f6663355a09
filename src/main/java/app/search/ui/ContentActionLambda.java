/*
 * Zero-argument handler that binds one search result item to a one-argument callback and forwards
 * that item on each call.
 */
package app.search.ui;

import app.search2.SearchResultItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentActionLambda implements Function0 {

	public final Function1<SearchResultItem, Unit> action;
	public final SearchResultItem item;


	public ContentActionLambda(Function1<? super SearchResultItem, Unit> function1, SearchResultItem searchResultItem) {
		// The cast only narrows the wildcard type so invoke can pass the item, and it makes no
		// runtime check.
		this.action = (Function1<SearchResultItem, Unit>) function1;
		this.item = searchResultItem;
	}

	@Override
	public final Object invoke() {
		this.action.invoke(this.item);
		return Unit.INSTANCE;
	}
}
