/*
 * Turns a Long id into a SearchAction.DeleteRecentSearch and forwards it to the delegate. A null
 * or non-Long argument throws before the delegate is called.
 */
package app.search.ui;

import app.search2.SearchAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongValueClickHandler implements Function1 {

	public final Function1 delegate;


	public LongValueClickHandler(Function1 delegate) {
		this.delegate = delegate;
	}

	@Override
	public final Object invoke(Object obj) {
		long longValue = ((Long) obj).longValue();
		this.delegate.invoke(new SearchAction.DeleteRecentSearch(longValue));
		return Unit.INSTANCE;
	}
}
