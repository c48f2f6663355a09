/*
 * Supplies a click action that reports one more than a captured count to a change callback.
 */
package app.products.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Passes the captured value plus one to the callback. */
public final class IncrementAction implements Function0 {

    public final Function1 onChange;

    public final int value;

    public IncrementAction(int value, Function1 onChange) {
        this.onChange = onChange;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // A value of 4 reports 5, while Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
        Integer newValue = value + 1;
        onChange.invoke(newValue);
        return Unit.INSTANCE;
    }
}
