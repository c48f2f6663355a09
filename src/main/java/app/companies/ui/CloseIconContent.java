/*
 * Composable body that draws a close icon from a drawable resource, with its content description
 * taken from a string resource.
 */
package app.companies.ui;

import androidx.compose.runtime.Composer;

import app.ui.support.IconButton;

import resources.IconHelper;
import resources.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconContent implements Function2 {
    public CloseIconContent() {
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer p0 = (Composer) o;
        int p1 = ((Number) o2).intValue();
        // shouldExecute gets whether p1 & 3 differs from 2 and the low bit of p1; for example p1 =
        // 2 gives false as the first argument. When it returns false, skipToGroupEnd runs and no
        // icon is drawn.
        if (p0.shouldExecute((p1 & 3) != 2, p1 & 1)) {
            IconButton.Icon(IconHelper.painterResource(ro.ixnenia.bringo.ma.R.drawable.common_ic_baseline_close_24, 0, p0),
                    StringResources.stringResource(ro.ixnenia.bringo.ma.R.string.common_cd_close, p0), null, 0L, p0, 0, 12);
        } else {
            p0.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
