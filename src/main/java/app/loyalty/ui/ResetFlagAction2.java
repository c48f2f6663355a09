/*
 * Click handler that sets the captured state to Boolean.FALSE on each call and returns Unit.
 */
package app.loyalty.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
public final class ResetFlagAction2 implements Function0 {
    public final MutableState $flagState;

    public ResetFlagAction2(MutableState mutableState) {
        this.$flagState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Setting false when the state already holds false leaves the value unchanged.
        this.$flagState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
