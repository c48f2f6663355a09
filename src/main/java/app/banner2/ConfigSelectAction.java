/*
 * Adapts a (group id, option id, quantity) callback into a SetConfigOptionAction sent to the event
 * callback. The arguments must be a Long, a Long and an Integer. Other types fail the cast, and
 * null fails unboxing.
 */
package app.banner2;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigSelectAction implements Function3 {
    public final Function1 onEvent;

    public ConfigSelectAction(Function1 function1) {
        this.onEvent = function1;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        this.onEvent.invoke(new CheckoutAction.SetConfigOptionAction(((Integer) obj3).intValue(), ((Long) obj).longValue(), ((Long) obj2).longValue()));
        return Unit.INSTANCE;
    }
}
