/*
 * Zero-argument handler that sends UiEvent.Back.INSTANCE to the dismiss callback each time it
 * runs, so a dismissal reaches the callback as a back event.
 */
package app.search.ui;

import app.ui.lazylist.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissAction implements Function0 {

	public final Function1 onDismiss;


	public DismissAction(Function1 onDismiss) {
		this.onDismiss = onDismiss;
	}

	@Override
	public final Object invoke() {
		this.onDismiss.invoke(UiEvent.Back.INSTANCE);
		return Unit.INSTANCE;
	}
}
