/*
 * Sets the shared visible state to false and then runs onDismiss. Because of this order, onDismiss
 * already sees the state as false.
 */
package app.orders.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction2 implements Function0 {
    public final MutableState visible;
    public final Function0 onDismiss;

    public DismissAction2(MutableState visible, Function0 onDismiss) {
        this.visible = visible;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        this.visible.setValue(Boolean.FALSE);
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
