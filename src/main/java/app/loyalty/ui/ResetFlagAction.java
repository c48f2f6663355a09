/*
 * Callback that sets the captured flag state to Boolean.FALSE and returns Unit; repeated calls
 * leave it false.
 */
package app.loyalty.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final MutableState flag;

    public ResetFlagAction(MutableState mutableState) {
        this.flag = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
