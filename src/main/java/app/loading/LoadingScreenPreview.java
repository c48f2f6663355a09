/*
 * Draws only the loading indicator, with no providers involved, and skips its group when
 * shouldExecute returns false.
 */
package app.loading;

import androidx.compose.runtime.Composer;

import app.loading.ui.LoadingLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingScreenPreview implements Function2<Composer, Integer, Unit> {
    @Override
    public final Unit invoke(Composer composer, Integer num) {
        int changed = num.intValue();
        // changed = 2 makes the first argument false, while changed = 3 makes it true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LoadingLayoutKt.LoadingIndicator(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
