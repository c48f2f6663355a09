/*
 * Three-argument content that draws nothing. Its only effect is calling skipToGroupEnd when
 * shouldExecute returns false, and it then returns Unit.
 */
package app.ui.components2;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class SkippableContent implements Function3 {
    @Override
    public final Object invoke(Object receiver, Object composer, Object obj2) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int i = (Integer) obj2;
        // The receiver is ignored. With i = 16, (i & 17) != 16 is false and i & 1 is 0.
        if (!composer2.shouldExecute((i & 17) != 16, i & 1)) {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
