/*
 * Composable body that shows a gain in points as text. It formats the orders_points plural for
 * $points, prefixes the result with "+" through RegexBuilder.withPrefix, and draws it with the
 * body style, normal weight and the theme text color.
 */
package app.orders.ui;

import androidx.compose.runtime.Composer;
import app.resources.RegexBuilder;
import app.ui.support.AppTheme;
import app.ui.support.AppTypography;
import app.ui.support.AuthTypographyLocal;
import app.ui.support.Text;
import app.ui.support.ThemeColors;
import font.FontWeightHolder;
import res.StringResources;
import ro.ixnenia.bringo.ma.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderPointsText implements Function2 {
    public final int $points;

    public OrderPointsText(int points) {
        this.$points = points;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        int $changed = (Integer) p1;
        // E receives the low bit of $changed and whether the low two bits differ from 2. When it
        // returns false, the else branch calls y instead of drawing.
        if ($composer.E($changed & 1, ($changed & 3) != 2)) {
            int points = this.$points;
            // points serves as both the plural quantity and the single format argument: for 3, the
            // resource is chosen for quantity 3 and formatted with 3 before the prefix is added.
            String message = RegexBuilder.withPrefix("+", StringResources.pluralString(R.plurals.orders_points, points, new Object[]{points}, $composer));
            k3.a2_2 textStyle = ((AppTypography) $composer.P(AuthTypographyLocal.LocalTypography)).body;
            FontWeightHolder fontWeight = FontWeightHolder.Normal;
            long color = ((ThemeColors) $composer.P(AppTheme.LocalColors)).textColor;
            Text.text(message, androidx.compose.foundation.layout.f_2.f(androidx.compose.ui.e_2.a_2.b, 4), color, 0L, fontWeight, 0L, null,
                    null, 0L, 0, false, 0, 0, null, textStyle, $composer, 1572912, 0, 131000);
        } else {
            $composer.y();
        }
        return Unit.INSTANCE;
    }
}
