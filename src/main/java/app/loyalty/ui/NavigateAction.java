package app.loyalty.ui;

import app.ui.lazylist.UiEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler that always sends UiEvent.ClearError.INSTANCE to $onEvent. It carries no route or
 * state of its own.
 */
public final class NavigateAction implements Function0 {
    public final Function1 $onEvent;

    public NavigateAction(Function1 function1) {
        this.$onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$onEvent.invoke(UiEvent.ClearError.INSTANCE);
        return Unit.INSTANCE;
    }
}
