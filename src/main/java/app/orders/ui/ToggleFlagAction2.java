/*
 * When invoked, sets the captured state to false and then calls the callback with true. Because
 * the state is cleared first, the callback sees false if it reads it.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
public final class ToggleFlagAction2 implements Function0 {
    public final MutableState flag;
    public final Function1 callback;

    public ToggleFlagAction2(Function1 callback, MutableState flag) {
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.flag;
        Boolean cleared = false;
        state.setValue(cleared);
        Boolean confirmed = true;
        this.callback.invoke(confirmed);
        return Unit.INSTANCE;
    }
}
