/*
 * Zero-argument action that passes the negation of the captured boolean to $onToggle. XOR with
 * true flips it, so true sends false and false sends true, and every call on one instance sends
 * the same value.
 */
package app.cart.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final boolean $current;
    public final Function1 $onToggle;

    public ToggleAction(final Function1 $onToggle, final boolean $current) {
        this.$onToggle = $onToggle;
        this.$current = $current;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final Boolean b = this.$current ^ true;
        this.$onToggle.invoke(b);
        return Unit.INSTANCE;
    }
}
