/*
 * Zero-argument action that sends $count plus one to $onCountChange. The count is fixed at
 * construction and never re-read, so repeated calls on one instance with a count of 2 each send 3.
 */
package app.cart.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IncrementAction implements Function0 {
    public final Function1 $onCountChange;
    public final int $count;

    public IncrementAction(final int $count, final Function1 $onCountChange) {
        this.$onCountChange = $onCountChange;
        this.$count = $count;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final Integer i = this.$count + 1;
        this.$onCountChange.invoke(i);
        return Unit.INSTANCE;
    }
}
