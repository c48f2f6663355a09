/*
 * Zero-argument click handler that wraps the stored string in a ChatAction.ShowFullScreenImage and
 * passes it to the stored callback.
 */
package app.chat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringStateAction implements Function0 {
    public final Function1 onAction;
    public final String query;

    public StringStateAction(String str, Function1 function1) {
        this.onAction = function1;
        this.query = str;
    }

    @Override
    public final Object invoke() {
        // The action is built per call, so each click sends its own event.
        ChatAction.ShowFullScreenImage action = new ChatAction.ShowFullScreenImage(this.query);
        this.onAction.invoke(action);
        return Unit.INSTANCE;
    }
}
