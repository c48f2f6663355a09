/*
 * A no-argument action that does nothing and returns Unit.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction6 implements Function0 {
    @Override
    final public Object invoke() {
        return Unit.INSTANCE;
    }
}
