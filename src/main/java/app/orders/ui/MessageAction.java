/*
 * Callback that wraps the captured amount and text in a CartAction.FlashCartCreate and sends it to
 * onMessage; each call creates a new action object with the same two values.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MessageAction implements Function0 {
    public final Function1 onMessage;
    public final long amount;
    public final String text;

    public MessageAction(Function1 onMessage, long amount, String text) {
        this.onMessage = onMessage;
        this.amount = amount;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        this.onMessage.invoke(new CartAction.FlashCartCreate(this.amount, this.text));
        return Unit.INSTANCE;
    }
}
