/*
 * Flips a Boolean held in a MutableState each time it is called.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
public final class ToggleStateAction implements Function0 {
    public final MutableState $state$delegate;

    public ToggleStateAction(MutableState state) {
        this.$state$delegate = state;
    }

    @Override
    public final Object invoke() {
        // The held value must be a non-null Boolean: null throws NullPointerException on unboxing,
        // and any other type throws ClassCastException.
        this.$state$delegate.setValue(Boolean.valueOf(!(Boolean) this.$state$delegate.getValue()));
        return Unit.INSTANCE;
    }
}
