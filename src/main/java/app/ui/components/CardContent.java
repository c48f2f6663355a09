/*
 * Draws a full-width card. It reads cardColor from the theme colors, then calls Surface2.surface
 * with a 16-unit rounded shape and a body built from CardContentLambda, which receives the
 * selected flag, title, subtitle, icon and onClick. On the other branch of the composer check,
 * only composer1.y() is called and no surface is drawn.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.lambdas.ComposableLambda3;

import app.runtime.ComposableLambdaKt;

import app.ui.shape.Dp;

import app.ui.support.AppTheme;
import app.ui.support.Surface2;
import app.ui.support.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardContent implements Function2 {
    public final boolean selected;
    public final String title;
    public final String subtitle;
    public final ComposableLambda3 icon;
    public final Function0 onClick;

    public CardContent(boolean selected, String title, String subtitle, ComposableLambda3 icon, Function0 onClick) {
        this.selected = selected;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        if (composer1.E(changed1 & 1, (changed1 & 3) != 2)) {
            Modifier companion = Modifier.a_2.b;
            Modifier fillMaxWidth = androidx.compose.foundation.layout.f_2.f(companion, 20);
            // The value read for AppTheme.localColors is cast through Object to ThemeColors, so
            // any other type there throws ClassCastException.
            long surface = ((ThemeColors) (Object) composer1.P(AppTheme.localColors)).cardColor;
            // Only the body lambda captures the card's fields; the surface call itself takes the
            // modifier, shape and color, with 0L, two zero floats and null in the remaining slots.
            Surface2.surface(fillMaxWidth, Dp.roundedShape(16), surface, 0L, 0.0F, 0.0F, null, ComposableLambdaKt.composableLambda(461593533, new CardContentLambda(selected, title, subtitle, icon, onClick), composer1), composer1, 12582918, 120);
        } else {
            composer1.y();
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
