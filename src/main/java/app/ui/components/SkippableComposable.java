/*
 * A composable body that emits nothing. It calls skipToGroupEnd when shouldExecute returns false,
 * and otherwise returns Unit.INSTANCE without doing any other work.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkippableComposable implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        int changed1 = (Integer) changed;
        if (!composerImpl.shouldExecute((changed1 & 3) != 2, changed1 & 1)) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
