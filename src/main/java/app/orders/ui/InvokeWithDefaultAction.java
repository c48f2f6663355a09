/*
 * Click handler that sends the single shared OrderScreenIntent.DownloadInvoice instance, so every
 * invocation dispatches the same object.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithDefaultAction implements Function0 {
    public final Function1 onAction;

    public InvokeWithDefaultAction(Function1 onAction) {
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        onAction.invoke(OrderScreenIntent.DownloadInvoice.INSTANCE);
        return Unit.INSTANCE;
    }
}
