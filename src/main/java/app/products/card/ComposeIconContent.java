/*
 * Draws the common_ic_sgr drawable through IconButton.draw. The tint is the contentColor read from
 * AppTheme.LocalColors via composer.P. The modifier comes from e_2.a_2.b passed through g_2.t and
 * g_2.g, both with 24, and then f_2.f with 1. composer.E receives the lowest changed bit and
 * whether the low two bits differ from 2. When E returns false, only composer.y is called and
 * nothing is drawn.
 */
package app.products.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.e_2;

import icons.IconHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.support.AppTheme;
import app.ui.support.IconButton;
import app.ui.support.ThemeColors;

public final class ComposeIconContent implements Function2 {

    @Override
    public final Object invoke(Object p0, Object p1) {
        final Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        if (composer.E(changed & 1, (changed & 3) != 2)) {
            // The same 24 is used for both g_2.t and g_2.g. Changing one without the other changes
            // only one of the two calls.
            float size = 24;
            e_2 modifier = androidx.compose.foundation.layout.f_2.f(
                    androidx.compose.foundation.layout.g_2.g(
                            androidx.compose.foundation.layout.g_2.t(
                                    e_2.a_2.b,
                                    size),
                            size),
                    1);
            long tint = ((ThemeColors) composer.P(AppTheme.LocalColors)).contentColor;
            IconButton.draw(
                    IconHelper.loadPainter(
                            ro.ixnenia.bringo.ma.R.drawable.common_ic_sgr,
                            0,
                            composer),
                    null,
                    modifier,
                    tint,
                    composer,
                    432,
                    0);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
