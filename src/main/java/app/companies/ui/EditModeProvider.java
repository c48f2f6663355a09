/*
 * Kind 0 creates a text state that starts as "" when the wrapped Boolean state is false and as
 * null when it is true. Any other kind sets the wrapped state to ProductDetailMode.DETAILS and
 * returns Unit.
 */
package app.companies.ui;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class EditModeProvider implements kotlin.jvm.functions.Function0 {
    // 0: empty text state unless the flag is set, 1: switch back to details mode
    public final int kind;
    /**
     * Holds a Boolean for kind 0 and a ProductDetailMode for other kinds. Kind 0 fails with
     * ClassCastException if the value is not a Boolean.
     */
    public final MutableState state;

    public EditModeProvider(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(!((Boolean) this.state.getValue()).booleanValue() ? "" : null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                this.state.setValue(app.products.detail.ProductDetailMode.DETAILS);
                return Unit.INSTANCE;
        }
    }
}
