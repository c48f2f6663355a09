package app.orders.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Emits nothing; it only calls composer.skipToGroupEnd() when the check on the flag bits returns false.
 */
public final class EmptyGuardComposable implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int it = (Integer)changedArg;
        if (!composer.shouldExecute((it & 3) != 2, it & 1)) {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
