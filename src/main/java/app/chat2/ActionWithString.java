/*
 * Zero-argument click handler that, when run, wraps the stored message in a ChatAction.CallSupport
 * and passes it to the stored handler.
 */
package app.chat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionWithString implements Function0<Unit> {
    public final Function1 onAction;
    public final String message;

    public ActionWithString(String text, Function1 function1) {
        this.onAction = function1;
        this.message = text;
    }

    @Override
    public final Unit invoke() {
        // A fresh action is built on every call, so each click sends its own event carrying the
        // same message.
        ChatAction.CallSupport action = new ChatAction.CallSupport(this.message);
        this.onAction.invoke(action);
        return Unit.INSTANCE;
    }
}
