/*
 * Click handler that writes Boolean.FALSE into the captured state each time it runs, then returns
 * Unit.
 */
package app.loyalty.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
public final class ResetFlagActionTwo implements Function0 {
    public final MutableState $flagState;

    public ResetFlagActionTwo(MutableState mutableState) {
        this.$flagState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The state must accept a Boolean; the value is stored as is.
        this.$flagState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
