package app.loyalty.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Returns without any side effect whenever it is invoked.
 */
public final class NoOpAction2 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
