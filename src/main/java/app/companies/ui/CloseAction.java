/*
 * Click handler that reports a back step by calling onClose with UiEvent.Back.INSTANCE, then
 * returns Unit.
 */
package app.companies.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.lazylist.UiEvent;

public final class CloseAction implements Function0 {
    public final Function1 $onClose;

    public CloseAction(Function1 onClose) {
        $onClose = onClose;
    }

    @Override
    public final Object invoke() {
        // Every call sends the same singleton event.
        $onClose.invoke(UiEvent.Back.INSTANCE);
        return Unit.INSTANCE;
    }
}
