/*
 * Zero-argument action that sends $count minus one to $onCountChange with no lower bound check. A
 * count of 0 sends -1, which ClampedCountSetter coerces back to 0.
 */
package app.cart.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DecrementAction implements Function0 {
    public final Function1 $onCountChange;
    public final int $count;

    public DecrementAction(final int $count, final Function1 $onCountChange) {
        this.$onCountChange = $onCountChange;
        this.$count = $count;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final Integer i = this.$count - 1;
        this.$onCountChange.invoke(i);
        return Unit.INSTANCE;
    }
}
