/*
 * Runs one of three bodies by kind. Kind 0 reads the value of the BooleanState held in a camera
 * Builder's state field, kind 1 sets a MutableState to false and returns Unit, and any other kind
 * returns the size of a list.
 */
package app.addresses.ui;

import camera.Builder;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import state.BooleanState;
import androidx.compose.runtime.MutableState;

public final class MultiStateReader implements Function0 {
    // Selects which of the shared bodies runs.
    public final int kind;
    public final Object source;

    public MultiStateReader(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:

                // state is cast to BooleanState, so any other type there fails with
                // ClassCastException.
                return ((BooleanState) ((Builder) this.source).state).getValue();
            case 1:

                ((MutableState) this.source).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
            default:

                List items = (List) this.source;
                // A null list counts as empty: null returns 0, and a list of 3 items returns 3,
                // boxed as an Integer.
                return items != null ? items.size() : 0;
        }
    }
}
