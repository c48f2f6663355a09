/*
 * Click handler that flips a Boolean state, but only when the captured active flag is true.
 */
package app.loyalty.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
public final class ToggleStateAction implements Function0 {
    public final boolean $active;
    public final MutableState $toggleState;

    /**
     * The state comes first in the constructor and the boolean second, the reverse of the field
     * order.
     */
    public ToggleStateAction(MutableState mutableState, boolean z) {
        this.$active = z;
        this.$toggleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
            // If $active is false, the call returns without touching the state. If it is true,
            // false becomes true and true becomes false. The state must hold a non-null Boolean,
            // or the cast or unboxing fails.
            if (this.$active) {
                MutableState mutableState = this.$toggleState;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
            }
            return Unit.INSTANCE;
    }
}
