/*
 * Wraps another no-argument callback and forwards each call to it, discarding that call's result
 * and returning Unit.
 */
package app.loyalty.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAction2 implements Function0 {
    public final Function0 action;

    public InvokeAction2(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
