/*
 * Does nothing when invoked and returns Unit.INSTANCE, serving as a no-op callback.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction5 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
