/*
 * Builds two small pieces. SectionHeader checks its four arguments, then either calls y() or emits
 * a Card whose content lambda captures title, label and subtitle. IconLabel follows the same
 * pattern for a Surface that shows the label through TitleLambda. Each function ends by assigning
 * a matching *Content object, which repeats the call with the same arguments, to the scope
 * returned by a0().
 */
package app.ui.panel;

import app.compose.MapperHelper;
import app.composition.CompositionLocalKey;
import app.graphics.ColorTools;
import app.runtime.ComposeHelpers;
import app.ui.shape.CornerShapes;
import app.ui.support.AppTheme;
import app.ui.support.BorderDefaults;
import app.ui.support.BorderSpec;
import app.ui.support.CardsKt;
import app.ui.support.Surface2;
import app.ui.support.ThemeColors;

public final class SectionKt {
    public static final void SectionHeader(androidx.compose.ui.e_2 modifier, String title, String subtitle, String label, androidx.compose.runtime.a_2 composer, int changed) {
        int dirty;
        androidx.compose.runtime.b_2 composerImplStartRestartGroup = composer.r(250700042);
        // Every result from M is ORed in without consulting the caller's bits. True gives 4, 32,
        // 256 or 2048; false gives 2, 16, 128 or 1024.
        dirty = (composerImplStartRestartGroup.M(modifier) ? 4 : 2) | changed;
        dirty |= composerImplStartRestartGroup.M(title) ? 32 : 16;
        dirty |= composerImplStartRestartGroup.M(subtitle) ? 256 : 128;
        dirty |= composerImplStartRestartGroup.M(label) ? 2048 : 1024;
        // 1170 is 2+16+128+1024, the four false values. The test is true when any M call returned
        // true or bit 0 is set. For example, a new subtitle leaves 256 in that slot, so the masked
        // value becomes 1042, not 1170.
        if (!composerImplStartRestartGroup.E(dirty & 1, (dirty & 1171) != 1170)) {
            composerImplStartRestartGroup.y();
        } else {
            BorderSpec borderSpec = BorderDefaults.create(62, 4);
            CardsKt.Card(modifier, CornerShapes.rounded(16), null, borderSpec, null, ComposeHelpers.composableLambdaInstance(-540535336, new CampaignInfoCard(title, label, subtitle), composerImplStartRestartGroup), composerImplStartRestartGroup, (dirty & 14) | 196608, 20);
        }
        androidx.compose.runtime.f_2 scope = composerImplStartRestartGroup.a0();
        if (scope != null) {
            scope.d = new SectionHeaderContent(modifier, title, subtitle, label, changed);
        }
    }

    public static final void IconLabel(androidx.compose.ui.e_2 modifier, String label, androidx.compose.runtime.a_2 composer, int changed) {
        androidx.compose.runtime.b_2 composerImplStartRestartGroup = composer.r(1907854842);
        // Only label is checked here. Bit 2, for the modifier slot, can come only from changed, so
        // the test against 18 (2+16) is false only if the caller supplied it.
        int dirty = (composerImplStartRestartGroup.M(label) ? 32 : 16) | changed;
        if (!composerImplStartRestartGroup.E(dirty & 1, (dirty & 19) != 18)) {
            composerImplStartRestartGroup.y();
        } else {
            CompositionLocalKey compositionLocal = AppTheme.LocalColors;
            long borderColor = ColorTools.withAlpha(0.1f, ((ThemeColors) composerImplStartRestartGroup.P(compositionLocal)).accent);
            // The same 12 feeds the shape of the border outline and the shape of the Surface, so
            // their corners match.
            float cornerSize = 12;
            androidx.compose.ui.e_2 borderedModifier = MapperHelper.border(0.5f, borderColor, modifier, CornerShapes.rounded(cornerSize));
            androidx.compose.ui.e_2 weightedModifier = androidx.compose.foundation.layout.a_2.a(1.0f, borderedModifier, false);
            ThemeColors themeColors = (ThemeColors) composerImplStartRestartGroup.P(compositionLocal);
            long background = themeColors.background;
            // 12582912 sets both bits of slot 7, which holds the content lambda. 120 (bits 3 to 6)
            // matches the arguments 0L, 0.0f, 0.0f and null.
            Surface2.Surface(weightedModifier, CornerShapes.rounded(cornerSize), background, 0L, 0.0f, 0.0f, null, ComposeHelpers.composableLambdaInstance(-178489835, new TitleLambda(label), composerImplStartRestartGroup), composerImplStartRestartGroup, 12582912, 120);
        }
        androidx.compose.runtime.f_2 scope = composerImplStartRestartGroup.a0();
        if (scope != null) {
            scope.d = new IconLabelContent(modifier, label, changed);
        }
    }
}
