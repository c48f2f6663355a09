/*
 * Composable body that shows a signed percentage label, styled with the AppTypography read from
 * AuthTypographyLocal.current. It calls the composer's y method instead when the E check returns
 * false.
 */
package app.loyalty.ui;

import androidx.compose.runtime.Composer;

import app.brush.PlaceholderBuilder;

import app.ui.support.AppTypography;
import app.ui.support.AuthTypographyLocal;
import app.ui.support.Text;

import text.layout.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PercentBadge implements Function2 {
    public final int percent;

    public PercentBadge(int i) {
        this.percent = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        final int changed = (Integer) changedArg;
        if (composer.E((changed & 1), (changed & 3) != 2)) {
            androidx.compose.ui.e_2 paddingM = androidx.compose.foundation.layout.f_2.h(androidx.compose.ui.e_2.a_2.b, 4,
                    0.0F, 2);
            int percentInt = this.percent;
            // A plus sign is added only for positive values: 5 gives "+5 pct", 0 gives "0 pct",
            // and -3 gives "-3 pct" from its own minus sign.
            String percentText = (percentInt > 0 ? "+" : "") + percentInt + " pct";
            // The value read through P is cast to AppTypography, so that local must hold one.
            TextStyle textStyle = ((AppTypography) composer.P(AuthTypographyLocal.current)).textStyle;
            Text.render(percentText, paddingM, 0L, 0L, null, 0L, null, new PlaceholderBuilder(3), 0L, 0, false, 0, 0,
                    null, textStyle, composer, 48, 0, 130044);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
