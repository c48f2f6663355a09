/*
 * Turns each Long it receives into a CartAction.RemoveVoucher and passes it to onAction. A null or
 * non-Long argument throws before onAction is called.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongValueForwarder implements Function1 {
    public final Function1 onAction;

    public LongValueForwarder(Function1 onAction) {
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object value) {
        this.onAction.invoke(new CartAction.RemoveVoucher(((Long) value).longValue()));
        return Unit.INSTANCE;
    }
}
