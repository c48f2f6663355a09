/*
 * Composable body that draws an icon button with the close drawable and the localized close
 * description, or skips to the end of its group when shouldExecute returns false.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import app.ui.support.IconButton;

import resources.IconHelper;
import resources.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.ma.R;

public final class CloseIconContent2 implements Function2 {
    public CloseIconContent2() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        final int changed = (Integer) changedArg;
        // With changed = 2 the first argument is false and the low bit is 0; with changed = 3 they
        // are true and 1.
        if (composer.shouldExecute((changed & 3) != 2, (changed & 1))) {
            int iconRes = R.drawable.common_ic_baseline_close_24;
            String contentDescription = StringResources.string(R.string.common_cd_close, composer);
            IconButton.Icon(IconHelper.icon(iconRes, 0, composer), contentDescription, null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
