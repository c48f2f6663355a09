/*
 * Function1 adapter that stores each Boolean argument into the held MutableState and returns Unit.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
public final class BooleanStateSetter implements Function1 {
    public final MutableState state;

    public BooleanStateSetter(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        state.setValue((Boolean) obj);
        return Unit.INSTANCE;
    }
}
