/*
 * Adapts a Boolean callback to the cart action stream by unboxing each value and sending it to
 * onAction wrapped in CartAction.SetCollectBags.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanForwarder implements Function1 {
    public final Function1 onAction;

    public BooleanForwarder(Function1 onAction) {
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object value) {
        // A null or non-Boolean value throws before onAction is called.
        this.onAction.invoke(new CartAction.SetCollectBags(((Boolean) value).booleanValue()));
        return Unit.INSTANCE;
    }
}
