/*
 * Calls the change callback with the opposite of the Boolean captured at construction.
 */
package app.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvertedToggleAction implements Function0 {
    public final Function1 $onChange;
    public final boolean $this_run;

    public InvertedToggleAction(Function1 function1, boolean z) {
        this.$onChange = function1;
        this.$this_run = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // If true was captured, false is sent, and every later call sends false again, because the
        // captured value never updates.
        this.$onChange.invoke(Boolean.valueOf(!this.$this_run));
        return Unit.INSTANCE;
    }
}
