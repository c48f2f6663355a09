/*
 * Callback that, when invoked, reads getVoucherId from the captured VoucherBo and hands the result
 * to onValue, returning Unit.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.cart.mapping.VoucherBo;

public final class LongValueAction implements Function0 {
    public final Function1 onValue;
    public final VoucherBo holder;

    public LongValueAction(Function1 onValue, VoucherBo holder) {
        this.onValue = onValue;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        this.onValue.invoke(this.holder.getVoucherId());
        return Unit.INSTANCE;
    }
}
