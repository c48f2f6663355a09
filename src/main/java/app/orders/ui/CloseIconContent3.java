/*
 * Composable body that draws an icon from the close drawable, with a localized close label as its
 * content description, unless the Composer allows it to skip.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import app.ui.support.IconButton;
import resources.IconHelper;
import resources.StringResources;
import ro.ixnenia.bringo.ma.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconContent3 implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        int $changed = (Integer) p1;
        // When the low two bits of $changed equal 2 and shouldExecute returns false, the body is
        // skipped and skipToGroupEnd jumps past this group.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            IconButton.Icon(IconHelper.iconPainter(R.drawable.common_ic_baseline_close_24, 0, $composer),
                    StringResources.string(R.string.common_cd_close, $composer), null, 0L, $composer, 0, 12);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
