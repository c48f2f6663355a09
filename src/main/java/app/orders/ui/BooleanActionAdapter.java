/*
 * Wraps a zero-argument action as a one-argument callback: the argument is unboxed as a Boolean,
 * its value ignored, and the action runs.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanActionAdapter implements Function1 {
    public final Function0 action;

    public BooleanActionAdapter(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // A null or non-Boolean argument throws before this line, so the action then never runs.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
