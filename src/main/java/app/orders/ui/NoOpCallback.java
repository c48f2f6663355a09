/*
 * An empty no-argument callback: invoking it only returns Unit.
 */
package app.orders.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpCallback implements Function0 {
    @Override
    final public Object invoke() {
        return Unit.INSTANCE;
    }
}
