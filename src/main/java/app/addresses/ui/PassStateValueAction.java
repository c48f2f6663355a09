/*
 * On invoke, reads the current value of valueState, passes it to onChange and returns Unit.
 */
package app.addresses.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
public final class PassStateValueAction implements Function0 {
    public final Function1 onChange;
    public final MutableState valueState;

    public PassStateValueAction(Function1 onChange, MutableState valueState) {
        this.onChange = onChange;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke() {
        // The value is read at call time, so it reflects the latest state rather than the value at
        // construction.
        this.onChange.invoke(this.valueState.getValue());
        return Unit.INSTANCE;
    }
}
