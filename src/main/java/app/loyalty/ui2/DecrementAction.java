/*
 * A Kotlin no-argument callback that reports the captured value minus one to a change listener.
 */
package app.loyalty.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DecrementAction implements Function0 {
    public final Function1 onChange;
    public final int current;

    public DecrementAction(int current, Function1 onChange) {
        this.onChange = onChange;
        this.current = current;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No lower bound is checked here, so a current value of 0 sends -1.
        this.onChange.invoke(Integer.valueOf(this.current - 1));
        return Unit.INSTANCE;
    }
}
