/*
 * Draws a close icon with its painter and content description taken from resources, or skips its
 * group when shouldExecute returns false.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import app.ui.support.IconButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ro.ixnenia.bringo.ma.R;

public final class BadgeCloseIconContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object i) {
        Composer it = (Composer) obj;
        int flags = ((Number) i).intValue();
        // For flags 2, flags & 3 is 2, so the first argument is false; for 0, 1 or 3 it is true,
        // and flags & 1 is passed alongside.
        if (it.shouldExecute((flags & 3) != 2, flags & 1)) {
            IconButton.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.common_ic_baseline_close_24, it, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.common_cd_close, it, 0), null, 0L, it, 0, 12);
        } else {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
