/*
 * Sends UiEvent.Back to the captured callback on each call and returns Unit; it captures and
 * changes nothing else.
 */
package app.orders.ui;

import app.ui.lazylist.UiEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NotifyActionAction implements Function0 {
    public final Function1 $onAction;

    public NotifyActionAction(Function1 onAction) {
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke() {
        this.$onAction.invoke(UiEvent.Back.INSTANCE);
        return Unit.INSTANCE;
    }
}
