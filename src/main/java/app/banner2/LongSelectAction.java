/*
 * Turns a Long product id into a SelectProductAction and sends it to the event callback. A null or
 * non-Long argument throws on the cast or the unboxing.
 */
package app.banner2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongSelectAction implements Function1 {
    public final Function1 onEvent;

    public LongSelectAction(Function1 function1) {
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        this.onEvent.invoke(new CheckoutAction.SelectProductAction(((Long) obj).longValue()));
        return Unit.INSTANCE;
    }
}
