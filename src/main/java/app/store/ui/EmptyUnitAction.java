/*
 * No-argument action that does nothing and returns Unit.INSTANCE on every call.
 */
package app.store.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
