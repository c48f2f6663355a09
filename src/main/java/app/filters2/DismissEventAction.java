/*
 * Action that sends UiEvent.Back to the stored event callback each time it is invoked, ignores
 * what the callback returns, and returns Unit.
 */
package app.filters2;

import app.ui.lazylist.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissEventAction implements Function0 {
    public final Function1 onEvent;

    public DismissEventAction(Function1 function1) {
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(UiEvent.Back.INSTANCE);
        return Unit.INSTANCE;
    }
}
