/*
 * Shared function that reads the primary color from AppTheme.LocalColors via composer.P and
 * returns it wrapped in ColorKt. The read is bracketed by composer.N, called with a fixed key, and
 * composer.F. The Integer argument is ignored.
 */
package app.ui.theme;

import androidx.compose.runtime.Composer;

import graphics.ColorKt;

import kotlin.jvm.functions.Function2;

import app.ui.support.AppTheme;
import app.ui.support.ThemeColors;

public final class ThemeColorProvider implements Function2 {
    public static final ThemeColorProvider INSTANCE = new ThemeColorProvider();

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        composer.N(1137462208);
        long color = ((ThemeColors) composer.P(AppTheme.LocalColors)).primary;
        composer.F();
        return new ColorKt(color);
    }
}
