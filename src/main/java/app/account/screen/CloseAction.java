/*
 * No-argument action that reports a back navigation by sending UiEvent.Back.INSTANCE to the
 * captured onClose callback, then returns Unit.
 */
package app.account.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.lazylist.UiEvent;

public final class CloseAction implements Function0 {
    public final Function1 onClose;

    public CloseAction(Function1 function1) {
        this.onClose = function1;
    }

    @Override
    public final Object invoke() {
        this.onClose.invoke(UiEvent.Back.INSTANCE);
        return Unit.INSTANCE;
    }
}
