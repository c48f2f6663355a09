/*
 * Draws a small badge: a surface with Shapes.cornerShape(4), colored neutral when selected and
 * accent otherwise, which holds a FlashIconLambda that tints its icon the opposite way. drawBadge
 * combines the changed and defaults arguments into a dirty value that controls whether the body
 * runs. When a scope object is returned afterwards, it stores a RecomposeUpdater in that scope,
 * which holds the same arguments and calls drawBadge again.
 */
package app.cart.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import androidx.compose.runtime.f_2;
import androidx.compose.ui.Modifier;

import app.runtime.ComposeHelpers;
import shape.Shapes;
import app.ui.support.AppTheme;
import app.ui.support.Surface2;
import app.ui.support.ThemeColors;

public final class OrderBadges {
    public static final void drawBadge(Modifier modifier, boolean selected, Composer composer, int changed, int defaults) {
        b_2 restartComposer = composer.r(1179407861);
        int dirty;
        // Worked example: with defaults 3 and changed 0, dirty becomes 0 | 6 | 48 = 54. Then 54 &
        // 19 is 18, so the second argument of the check below is false.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            dirty = (restartComposer.M(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.d(selected) ? 32 : 16;
        }
        if (restartComposer.E(dirty & 1, (dirty & 19) != 18)) {
            // Bit 1 of defaults replaces modifier and bit 2 forces selected to false. These
            // replacements happen after dirty was already computed from the caller's values.
            if ((defaults & 1) != 0) {
                modifier = Modifier.a_2.b;
            }
            if ((defaults & 2) != 0) {
                selected = false;
            }
            long color;
            if (selected) {
                restartComposer.N(-460406656);
                color = ((ThemeColors) restartComposer.P(AppTheme.LocalThemeColors)).neutral;
            } else {
                restartComposer.N(-460405282);
                color = ((ThemeColors) restartComposer.P(AppTheme.LocalThemeColors)).accent;
            }
            restartComposer.Y(false);
            Surface2.surface(modifier, Shapes.cornerShape(4), color, 0L, 0.0f, 0.0f, null, ComposeHelpers.composableLambdaInstance(1504112016, new FlashIconLambda(selected), restartComposer), restartComposer, (dirty & 14) | 12582912, 120);
        } else {
            restartComposer.y();
        }
        f_2 scope = restartComposer.a0();
        if (scope != null) {
            scope.d = new RecomposeUpdater(modifier, selected, changed, defaults);
        }
    }
}
