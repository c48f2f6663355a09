/*
 * One-argument callback that ignores its Boolean argument and reports the negation of the captured
 * value; for example, captured true always sends false.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InvertedToggleAction implements Function1 {
    public final Function1 $onToggle_2;
    public final boolean $value_2;

    public InvertedToggleAction(Function1 function1, boolean z) {
        this.$onToggle_2 = function1;
        this.$value_2 = z;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.$onToggle_2.invoke(Boolean.valueOf(!this.$value_2));
        return Unit.INSTANCE;
    }
}
