/*
 * Shows the captured string through yk_2.b with a fixed modifier, TextAlignment(3) and the
 * bodyStyle of the AppTypography that composer.P returns for AuthTypographyLocal.local, but only
 * when composer.E passes; otherwise it calls composer.y().
 */
package app.store.ui;

import app.ui.support.AppTypography;
import app.ui.support.AuthTypographyLocal;
import app.ui.support.yk_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import textstyle.TextAlignment;

public final class ComposableWithTitle implements Function2 {
    public final String item;

    public ComposableWithTitle(String item) {
        this.item = item;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int intValue = (Integer) o1;
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) o;
        if (!composer.E(1 & intValue, true & (intValue & 3 ^ 2) != 0)) {
            composer.y();
        } else {
            // Modifier chain: e_2.a_2.b is passed to g_2.e with 1.0F, and the result to f_2.j with
            // the literals 0, 0, 56, 0 and 11.
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.g_2.e(androidx.compose.ui.e_2.a_2.b,
                    1.0F), 0.0F, 0.0F, 56, 0.0F, 11);
            k3.a2_2 style = ((AppTypography) composer.P(AuthTypographyLocal.local)).bodyStyle;
            TextAlignment alignment = new TextAlignment(3);
            yk_2.b(item, modifier, 0L, 0L, null, 0L, null, alignment, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 130044);
        }
        return Unit.INSTANCE;
    }
}
