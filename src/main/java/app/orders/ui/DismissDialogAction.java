/*
 * Click handler that writes false into a MutableState and then passes the same false value to
 * onDismiss.
 */
package app.orders.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissDialogAction implements Function0 {
    public final MutableState state;
    public final Function1 onDismiss;

    /**
     * The constructor takes onDismiss first and state second, the reverse of the field order.
     */
    public DismissDialogAction(Function1 onDismiss, MutableState state) {
        this.state = state;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        Boolean hidden = Boolean.FALSE;
        this.state.setValue(hidden);
        this.onDismiss.invoke(hidden);
        return Unit.INSTANCE;
    }
}
