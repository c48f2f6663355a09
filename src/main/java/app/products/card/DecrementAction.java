/*
 * Supplies a click action that reports one less than a captured count to a change callback.
 */
package app.products.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Passes the captured value minus one to the callback. */
public final class DecrementAction implements Function0 {

    public final Function1 onChange;

    public final int value;

    public DecrementAction(int value, Function1 onChange) {
        this.onChange = onChange;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // There is no lower bound, so a value of 0 reports -1.
        Integer newValue = value - 1;
        onChange.invoke(newValue);
        return Unit.INSTANCE;
    }
}
