/*
 * Writes each Boolean it receives into one captured MutableState and returns Unit.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
public final class BooleanStateSetter2 implements Function1 {
    public final MutableState $state;

    public BooleanStateSetter2(MutableState mutableState) {
        this.$state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        // Unboxing throws NullPointerException on a null argument before the state is written; a
        // non-Boolean argument fails at the cast above.
        value.booleanValue();
        this.$state.setValue(value);
        return Unit.INSTANCE;
    }
}
