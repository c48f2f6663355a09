/*
 * Composable content that draws a check icon when the captured flag is true and an uncheck icon
 * when it is false, with a null second argument to Icon.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;

import app.icons.CheckIcon;
import app.icons.UncheckIcon;
import app.ui.support.IconButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpinnerContent implements Function2 {
    public final boolean $selected;

    public SpinnerContent(boolean z) {
        this.$selected = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // E gets bit 0 and whether the low two bits differ from 2; when it returns false, y is
        // called and no icon is drawn.
        if (composer.E(i & 1, (i & 3) != 2)) {
            IconButton.Icon(this.$selected ? CheckIcon.get() : UncheckIcon.get(), null, null, 0L, composer, 48, 12);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
