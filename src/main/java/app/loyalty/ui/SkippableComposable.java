package app.loyalty.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda that draws nothing. It only skips its group when the check on composer.shouldExecute fails.
 */
public final class SkippableComposable implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
