package app.addresses.ui;

import addresses.AddAddressStepTwoViewState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

/**
 * One Function0 with two behaviors chosen by kind; the type of value must match that kind.
 */
public final class StateAccessor implements Function0 {
    public final int kind;
    public final Object value;

    public StateAccessor(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 expects an AddAddressStepTwoViewState and passes its initialValue to
                // mutableStateOf.
                return SnapshotStateKt.mutableStateOf(((AddAddressStepTwoViewState) this.value).initialValue, SnapshotStateKt.structuralEqualityPolicy());
            default:
                // Any other kind flips the Boolean held in the state; a non-Boolean or null value
                // throws.
                MutableState state = (MutableState) this.value;
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
