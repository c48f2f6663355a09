/*
 * A composable lambda that draws the orders flash icon inside an icon button.
 * OrderBadges.drawBadge passes in the badge's selected flag, and that flag picks the tint: the
 * theme's accent color when set, the neutral color otherwise.
 */
package app.cart.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import painter.IconPainter;
import resources.IconHelper;
import ro.ixnenia.bringo.ma.R;
import app.ui.support.AppTheme;
import app.ui.support.IconButton;
import app.ui.support.ThemeColors;

public final class FlashIconLambda implements Function2 {
    public final boolean highlighted;

    public FlashIconLambda(boolean highlighted) {
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The second argument is false only when the low two bits of changed equal 2. For example,
        // changed 3 gives true and changed 2 gives false.
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = androidx.compose.foundation.layout.g_2.p(androidx.compose.foundation.layout.f_2.f(Modifier.a_2.b, 4), 16);
            IconPainter icon = IconHelper.loadIcon(R.drawable.orders_ic_flash, 0, composer);
            long j;
            // Both colors come from the ThemeColors provided through AppTheme.LocalThemeColors at
            // this point in the composition. A different theme provided above the badge therefore
            // changes the tint without changing this code.
            if (this.highlighted) {
                composer.N(-1952322439);
                j = ((ThemeColors) composer.P(AppTheme.LocalThemeColors)).accent;
            } else {
                composer.N(-1952321125);
                j = ((ThemeColors) composer.P(AppTheme.LocalThemeColors)).neutral;
            }
            composer.F();
            IconButton.icon(icon, null, modifier, j, composer, 432, 0);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
