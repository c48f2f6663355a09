/*
 * No-argument action that, like CloseAction, sends UiEvent.Back.INSTANCE to its captured onRetry
 * callback and returns Unit.
 */
package app.account.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.lazylist.UiEvent;

public final class RetryAction implements Function0 {
    public final Function1 onRetry;

    public RetryAction(Function1 function1) {
        this.onRetry = function1;
    }

    @Override
    public final Object invoke() {
        this.onRetry.invoke(UiEvent.Back.INSTANCE);
        return Unit.INSTANCE;
    }
}
