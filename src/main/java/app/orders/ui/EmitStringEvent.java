/*
 * When invoked, wraps the captured text in a call-support intent and passes it to the event
 * callback.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EmitStringEvent implements Function0 {
    public final Function1 onEvent;
    public final String text;

    public EmitStringEvent(String text, Function1 onEvent) {
        this.onEvent = onEvent;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        OrderScreenIntent.CallSupport intent = new OrderScreenIntent.CallSupport(this.text);
        this.onEvent.invoke(intent);
        return Unit.INSTANCE;
    }
}
