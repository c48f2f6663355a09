/*
 * Zero-argument click handler that sends UiEvent.Back to the captured event callback on every
 * invocation and then returns Unit.
 */
package app.banner2;

import app.ui.lazylist.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickAction implements Function0 {
    public final Function1 onEvent;

    public ClickAction(Function1 function1) {
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onEvent.invoke(UiEvent.Back.INSTANCE);
        return Unit.INSTANCE;
    }
}
