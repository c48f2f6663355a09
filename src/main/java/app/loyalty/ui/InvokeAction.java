package app.loyalty.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback that calls the captured focus function and returns Unit, dropping whatever that
 * function returned.
 */
public final class InvokeAction implements Function0 {
    public final Function0 focus;

    public InvokeAction(Function0 function0) {
        this.focus = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.focus.invoke();
        return Unit.INSTANCE;
    }
}
