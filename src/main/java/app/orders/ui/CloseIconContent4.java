/*
 * Draws a close icon, with its content-description string, from app resources.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui.support.IconButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ro.ixnenia.bringo.ma.R;

public final class CloseIconContent4 implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The first argument is false when bits 0–1 equal 2, and bit 0 is the second argument. If
        // shouldExecute returns false, the whole group is skipped to its end and no icon is drawn.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            IconButton.Icon(PainterResources_androidKt.painterResource(R.drawable.common_ic_baseline_close_24, composer, 0), StringResources_androidKt.stringResource(R.string.common_cd_close, composer, 0), null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
