/*
 * Composable body that draws a fixed caption string captured at construction, coloured by scaling
 * the current theme's onSurface color with 0.4f, and skips its work when the composer reports
 * nothing to redo.
 */
package countries.ui;

import androidx.compose.runtime.Composer;

import app.ui.support.AppTheme;
import app.ui.support.Text;

import app.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CaptionText implements Function2 {

    public final String text;

    public CaptionText(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        int i = ((Integer) obj2).intValue();
        // The first argument is true unless the low two bits of i equal 2; when shouldExecute
        // returns false the group is skipped and nothing is drawn.
        if (composer.shouldExecute((i & 3) != 2, 1 & i)) {
            // The colour is read from AppTheme.LocalThemeColors on each pass, so the caption
            // follows theme changes.
            long color = ColorKt.withAlpha(0.4f, composer.consume(AppTheme.LocalThemeColors).onSurface);
            Text.Text(this.text, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
