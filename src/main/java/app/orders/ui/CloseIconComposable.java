/*
 * Content lambda that draws a close icon through app.ui.support.IconButton.Icon, reading the
 * drawable and its content-description string through the composer on each executing pass.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.ma.R;

public final class CloseIconComposable implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Only the low two bits of the flags feed the check: bit 0 as an int, and whether the two
        // bits differ from 2 as a boolean.
        int it = (Integer)changedArg;
        // When this check on the low flag bits returns false, only composer.skipToGroupEnd() runs.
        if (composer.shouldExecute((it & 3) != 2, it & 1)) {
            app.ui.support.IconButton.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.common_ic_baseline_close_24, composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.common_cd_close, composer, 0), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
