/*
 * Draws an integer as text inside a padded area each time the composer runs this lambda. The text
 * style comes from the AppTypography provided through AuthTypographyLocal.local.
 */
package app.products.card;

import app.brush.PlaceholderBuilder;
import app.ui.support.AppTypography;
import app.ui.support.AuthTypographyLocal;
import app.ui.support.Text;
import text.layout.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Shows the captured count as text, or skips when the composer allows it. */
public final class CounterLabel implements Function2 {

    public final int count;

    public CounterLabel(int count) {
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Only bits 0 and 1 of the changed word matter here. A word of 6 gives 6 & 3 = 2 and so
        // false, while 3 or 0 gives true; that result and bit 0 decide between drawing and the
        // else branch.
        boolean shouldAdvance = (intValue & 3) != 2;
        if (composer.E(intValue & 1, shouldAdvance)) {
            float padding = 20;
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.t(androidx.compose.foundation.layout.g_2.g(androidx.compose.ui.e_2.a_2.b, padding), padding);
            // A count of 12 is shown as "12", and negative counts keep their minus sign.
            String text = String.valueOf(count);
            TextStyle textStyle = ((AppTypography) composer.P(AuthTypographyLocal.local)).textStyle;
            Text.render(text, modifier, 0L, 0L, null, 0L, null, new PlaceholderBuilder(3), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 130044);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
