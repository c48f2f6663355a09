/*
 * Change handler that writes the new boolean into the captured state and then passes the same
 * value to onChange, so the state is already updated when onChange runs.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

public final class BooleanStateChangeAction implements Function1 {
    public final MutableState value;
    public final Function1 onChange;

    public BooleanStateChangeAction(Function1 onChange, MutableState value) {
        this.value = value;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object o) {
        Boolean checked = (Boolean) o;
        value.setValue(checked);
        this.onChange.invoke(checked);
        return Unit.INSTANCE;
    }
}
