/*
 * Composable body that draws a close icon from the baseline close drawable, with the localized
 * close content description, or skips its group instead.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import app.ui.support.IconButton;
import resources.IconHelper;
import resources.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ro.ixnenia.bringo.ma.R;

public final class CloseIconContent implements Function2 {
    public CloseIconContent() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // With changed = 2 the low two bits equal 2, so shouldExecute gets false as its first
        // argument. With 0 or 1 it gets true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            IconButton.Icon(IconHelper.painterFor(R.drawable.common_ic_baseline_close_24, 0, composer), StringResources.stringFor(R.string.common_cd_close, composer), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
