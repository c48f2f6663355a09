/*
 * Sets the count to exactly 1 through $onCountChange and only then runs $onDone, so $onDone sees
 * the change already handed over. The value sent is the constant 1, not anything derived from a
 * current count.
 */
package app.cart.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IncrementThenAction implements Function0 {
    public final Function0 $onDone;
    public final Function1 $onCountChange;

    public IncrementThenAction(final Function0 $onDone, final Function1 $onCountChange) {
        this.$onCountChange = $onCountChange;
        this.$onDone = $onDone;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final Integer i = 1;
        this.$onCountChange.invoke(i);
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }
}
