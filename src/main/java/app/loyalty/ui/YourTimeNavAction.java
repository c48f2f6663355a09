/*
 * Each call sends the handler a VouchersSellableOpen destination with the fixed value your_time,
 * then returns Unit.
 */
package app.loyalty.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class YourTimeNavAction implements Function0 {
    public final Function1 onAction;

    public YourTimeNavAction(Function1 onAction) {
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        this.onAction.invoke(new Destination.VouchersSellableOpen("your_time"));
        return Unit.INSTANCE;
    }
}
