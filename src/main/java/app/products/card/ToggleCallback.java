/*
 * Supplies an action that hands the opposite of a captured boolean to a callback.
 */
package app.products.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Passes the negated captured value to the callback. */
public final class ToggleCallback implements Function0 {

    public final Function1 onToggle;

    public final boolean value;

    public ToggleCallback(Function1 onToggle, boolean value) {
        this.onToggle = onToggle;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The value is fixed at construction, so a captured true sends false on every call.
        onToggle.invoke(!value);
        return Unit.INSTANCE;
    }
}
