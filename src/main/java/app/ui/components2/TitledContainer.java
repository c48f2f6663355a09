/*
 * Wraps a title and a Function0 in a themed surface. When E returns true, it reads ThemeColors for
 * AppTheme.LocalThemeColors from the composer and draws Surface2.Surface with that surface color,
 * a shape from Dp.of(16) and a modifier from f_2.f with 20. Inside the surface it places a
 * SettingsRenderer for the title and content as a composable lambda instance.
 */
package app.ui.components2;

import androidx.compose.ui.e_2;

import app.ui.support.AppTheme;
import app.ui.support.Surface2;
import app.ui.support.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import o0.Dp;
import o0.ShapeBuilder;

import app.runtime.ComposeHelpers;

public final class TitledContainer implements Function2 {
    public final String title;
    public final Function0 content;

    /**
     * The constructor takes the title first and the content second, the reverse of the field
     * declaration order.
     */
    public TitledContainer(String str, Function0 function0) {
        this.content = function0;
        this.title = str;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        androidx.compose.runtime.a_2 composer2 = (androidx.compose.runtime.a_2) composer;
        int i = (Integer) obj2;
        if (composer2.E(i & 1, (i & 3) != 2)) {
            ThemeColors colors = (ThemeColors) composer2.P(AppTheme.LocalThemeColors);
            long surfaceColor = colors.surface;
            ShapeBuilder shape = Dp.of(16);
            Surface2.Surface(androidx.compose.foundation.layout.f_2.f(e_2.a_2.b, 20), shape, surfaceColor, 0L, 0.0f, 0.0f, null, ComposeHelpers.composableLambdaInstance(-1974086762, new SettingsRenderer(this.title, this.content), composer2), composer2, 12582918, 120);
        } else {
            // When E returns false, y is called instead and nothing is drawn.
            composer2.y();
        }
        return Unit.INSTANCE;
    }
}
