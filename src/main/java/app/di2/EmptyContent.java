/*
 * Composable body that emits nothing: depending on the changed flags, it either runs its empty
 * branch or skips its group.
 */
package app.di2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyContent implements Function2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Empty content: no UI rendered
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
