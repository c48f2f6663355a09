/*
 * Click handler that sends VoucherAction.AddVoucher.INSTANCE to the captured callback on every
 * invocation, then returns Unit; it keeps no other state.
 */
package app.loyalty.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeCallbackAction implements Function0 {
    public final Function1 $onEvent;

    public InvokeCallbackAction(Function1 function1) {
        this.$onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$onEvent.invoke(VoucherAction.AddVoucher.INSTANCE);
        return Unit.INSTANCE;
    }
}
