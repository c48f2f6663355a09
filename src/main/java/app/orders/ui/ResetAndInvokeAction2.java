/*
 * Click handler that clears a Boolean state and then reports the cleared value. The state is set
 * to false before onChange is called with that same false.
 */
package app.orders.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetAndInvokeAction2 implements Function0 {
    public final MutableState flag;
    public final Function1 onChange;

    public ResetAndInvokeAction2(Function1 onChange, MutableState flag) {
        this.flag = flag;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke() {
        Boolean value = Boolean.FALSE;
        this.flag.setValue(value);
        this.onChange.invoke(value);
        return Unit.INSTANCE;
    }
}
