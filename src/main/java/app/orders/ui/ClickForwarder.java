/*
 * On invocation, hands the OrderScreenDestination.OrderDetailDestination singleton to the stored
 * $onClick callback and returns Unit; it sends no other value.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickForwarder implements Function0 {
    public final Function1 $onClick;

    public ClickForwarder(Function1 function1) {
        this.$onClick = function1;
    }

    @Override
    public final Object invoke() {
        this.$onClick.invoke(OrderScreenDestination.OrderDetailDestination.INSTANCE);
        return Unit.INSTANCE;
    }
}
