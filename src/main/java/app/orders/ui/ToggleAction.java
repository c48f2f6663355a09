/*
 * Zero-argument action that sends the negation of the captured value to the toggle callback; for
 * example, captured false sends true on every call.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final Function1 $onToggle_1;
    public final boolean $value_1;

    public ToggleAction(Function1 function1, boolean z) {
        this.$onToggle_1 = function1;
        this.$value_1 = z;
    }

    @Override
    public final Object invoke() {
        this.$onToggle_1.invoke(Boolean.valueOf(!this.$value_1));
        return Unit.INSTANCE;
    }
}
