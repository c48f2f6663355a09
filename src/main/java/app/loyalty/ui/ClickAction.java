package app.loyalty.ui;

import app.ui.lazylist.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click callback that sends the single UiEvent.Back instance to the captured event handler and
 * returns Unit; nothing else happens here.
 */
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
