/*
 * Composable body that draws nothing; it only calls skipToGroupEnd when shouldExecute refuses. A
 * single shared instance is created at class load.
 */
package app.visibility;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoopContentB
implements Function2 {
    public static final NoopContentB instance;

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int changed = ((Number)object2).intValue();
        // Example: changed = 6 makes the first argument false, because (6 & 3) == 2.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static {
        NoopContentB noopContentB = new NoopContentB();
        instance = noopContentB;
    }
}
