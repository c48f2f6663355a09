/*
 * Draws a badge as a weighted Surface with the given shape, filled from ThemeColors.contentColor
 * at 0.1f alpha, whose content is a GrayscaleTextLambda built from the text, enabled flag and
 * elevation. drawBadge packs one change slot per parameter into textFlags and applies the defaults
 * that extraFlags marks. It then registers a BadgeLambda so the same call can run again.
 */
package app.stores;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.LayoutHelpers;
import app.runtime.ComposeHelpers;
import app.ui.support.AppTheme;
import app.ui.support.Surface2;
import app.ui.support.ThemeColors;

import shapes.RoundedShapes;

import uigraphics.ColorKt;
import uigraphics.ShapeSpec;

public final class Badge {

    public static final void drawBadge(Modifier modifier, String text,
                                        boolean enabled, ShapeSpec shape, float elevation,
                                        Composer composer, int changedFlags, int extraFlags) {
        androidx.compose.runtime.b_2 composerImpl = composer.r(1901352462);
        int flags = changedFlags;
        // The modifier slot is filled only if the caller left bits 6 clear: 4 when the check
        // returns true, else 2.
        if ((changedFlags & 6) == 0) {
            flags = changedFlags | (composerImpl.M(modifier) ? 4 : 2);
        }
        int textFlags = flags | (composerImpl.M(text) ? 32 : 16);

        // extraFlags marks parameters left at their default values
        boolean hasEnabled = (extraFlags & 4) != 0;
        if (hasEnabled) {
            // 0x180 is 256|128, so a defaulted enabled sets both values its slot can take and gets
            // no check.
            textFlags |= 0x180;
        } else {
            textFlags |= composerImpl.d(enabled) ? 256 : 128;
        }

        if ((extraFlags & 8) == 0 && composerImpl.M(shape)) {
            textFlags |= 2048;
        } else {
            textFlags |= 1024;
        }

        // Elevation gets 0x6000 when defaulted, keeps the caller's bits when any of 0x6000 is
        // already set, otherwise 16384 or 8192.
        if ((extraFlags & 0x10) != 0) {
            textFlags |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            textFlags |= composerImpl.i(elevation) ? 16384 : 8192;
        }

        // Mask 0x2493 holds bit 1 plus the lower value of each slot; e.g. modifier 2, text 16,
        // enabled 128, shape 1024 and elevation 8192 with bit 1 clear sum to 9362, making the
        // second argument false.
        if (composerImpl.E(textFlags & 1, (textFlags & 0x2493) != 9362)) {
            composerImpl.z0();
            // Defaults apply when bit 1 of changedFlags is clear or composerImpl.g0() returns
            // true: enabled false, shape rounded(12), elevation 8.
            if ((changedFlags & 1) == 0 || composerImpl.g0()) {
                if (hasEnabled) {
                    enabled = false;
                }
                if ((extraFlags & 8) != 0) {
                    shape = RoundedShapes.rounded(12);
                    // Clearing 0x1c00 drops the shape's change bits, so Surface gets 0 in that
                    // slot whenever the default shape is used.
                    textFlags &= ~0x1c00;
                }
                if ((extraFlags & 0x10) != 0) {
                    elevation = 8;
                }
            } else {
                composerImpl.y();
                if ((extraFlags & 8) != 0) {
                    textFlags &= ~0x1c00;
                }
            }
            composerImpl.Z();

            long fillColor = ColorKt.withAlpha(0.1f, ((ThemeColors) composerImpl.P(AppTheme.LocalThemeColors)).contentColor);
            Modifier fillModifier = LayoutHelpers.fillWithOffset(0.5f, fillColor, modifier, shape);
            Modifier weight = androidx.compose.foundation.layout.a_2.a(1.0f, fillModifier, true);

            // textFlags >> 6 & 0x70 moves the shape bits into Surface's second slot: 2048 becomes
            // 32, 1024 becomes 16. The elevation is what GrayscaleTextLambda receives as its
            // alpha.
            Surface2.Surface(weight, shape, ColorKt.surfaceColor, 0L, 0.0f, 0.0f, null,
                    ComposeHelpers.composableLambdaInstance(-859119853, new GrayscaleTextLambda(text, enabled, elevation), composerImpl),
                    composerImpl, 0xc00180 | (textFlags >> 6 & 0x70), 120);
        } else {
            composerImpl.y();
        }

        androidx.compose.runtime.f_2 endRestartGroup = composerImpl.a0();
        if (endRestartGroup != null) {
            // The values captured for enabled, shape and elevation are those left after the
            // defaults above, alongside the original changedFlags and extraFlags.
            endRestartGroup.d = new BadgeLambda(modifier, text, enabled, shape, elevation,
                    changedFlags, extraFlags);
        }
    }
}
