/*
 * Turns a one-argument callback into a no-argument one by fixing the argument at construction.
 * Each invoke passes that same value and returns Unit.
 */
package app.ui.components2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BoundCallback implements Function0 {
    public final Function1<Object, Unit> callback;
    public final Object value;

    public BoundCallback(Function1<Object, Unit> callback, Object value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
