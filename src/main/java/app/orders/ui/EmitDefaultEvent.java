/*
 * Sends the single add-voucher action to the captured callback on each call and returns Unit.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EmitDefaultEvent implements Function0 {
    public final Function1 callback;

    public EmitDefaultEvent(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(CartAction.AddVoucher.INSTANCE);
        return Unit.INSTANCE;
    }
}
