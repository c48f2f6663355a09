/*
 * On each invoke, flips the Boolean held in state (false becomes true, true becomes false) and
 * returns Unit.
 */
package app.ui.components2;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
public final class ToggleStateAction implements Function0 {
    public final Function0 onToggle;
    public final MutableState selectedState;
    public final MutableState state;

    /**
     * Of the five arguments, only onToggle and the two MutableState values are kept: the fourth
     * becomes selectedState and the fifth becomes state.
     */
    public ToggleStateAction(SelectionMode selectionMode, SnapshotStateList stateList, Function0 onToggle, MutableState mutableState, MutableState mutableState2) {
        this.onToggle = onToggle;
        this.selectedState = mutableState;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke() {
        ((Boolean) selectedState.getValue()).booleanValue();
        // state must hold a non-null Boolean, because unboxing null throws NullPointerException.
        // The negated value is written back through setValue.
        boolean newState = !((Boolean) state.getValue());
        state.setValue(newState);
        return Unit.INSTANCE;
    }
}
