/*
 * Runs one of two bodies by kind. Kind 0 returns a new snapshot state seeded with the step-two
 * city and using structural equality. Any other kind sends UiEvent.Back to source as a callback
 * and returns Unit.
 */
package app.addresses.ui;

import addresses.AddAddressStepTwoViewState;
import app.ui.lazylist.UiEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueOrDismissAction implements Function0 {
    // Selects which of the shared bodies runs.
    public final int kind;
    public final Object source;

    public ValueOrDismissAction(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }


    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:

                // Each call creates a separate state, so the city value is captured only at the
                // moment of the call.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(((AddAddressStepTwoViewState) this.source).getCity(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
            default:

                ((Function1) this.source).invoke(UiEvent.Back.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
