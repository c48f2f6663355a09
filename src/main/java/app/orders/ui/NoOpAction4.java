/*
 * Does nothing when invoked and returns Unit, so it can stand in where a callback is required.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction4 implements Function0 {
    @Override
    final public Object invoke() {
        return Unit.INSTANCE;
    }
}
