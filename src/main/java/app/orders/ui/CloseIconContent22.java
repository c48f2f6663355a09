/*
 * Composable content that draws the same close icon and description as CloseIconContent2 and
 * follows the same skip rule, with skipToGroupEnd used when the icon is not drawn.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui.support.IconButton;
import ro.ixnenia.bringo.ma.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconContent22 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // Example: i = 6 has low bits 2, so shouldExecute gets false as its first argument; i = 1
        // gives true.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            IconButton.Icon(PainterResources_androidKt.painterResource(R.drawable.common_ic_baseline_close_24, composer, 0),
                    StringResources_androidKt.stringResource(R.string.common_cd_close, composer, 0), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
