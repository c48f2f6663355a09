/*
 * Builds a button that uses the theme text color at 80% alpha in its second color slot and 0L in
 * the first. Its click handler is a remembered CompanyFieldProvider built from onClick and the
 * value 1. When the composer runs the body, it passes that handler, the colors and a label row
 * built from TextButtonLabelAlt to ActionButtonKt.ActionButton; otherwise it skips to the group
 * end.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import app.companies.ui.CompanyFieldProvider;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.graphics.ColorKt;

import androidx.compose.foundation.layout.PaddingValues;

import app.ui.support.ActionButtonKt;
import app.ui.support.AppTheme;
import app.ui.support.ButtonStyles;
import app.ui.support.InteractionSourceSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DisabledButtonContent implements Function2 {
    public final Function0 onClick;
    public final String label;

    public DisabledButtonContent(String label, Function0 onClick) {
        this.onClick = onClick;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        // For example, changed1 = 2 makes the first argument false with flags 0, so the else
        // branch skips; changed1 = 1 gives true and 1.
        if (composer1.shouldExecute((changed1 & 3) != 2, changed1 & 1)) {
            PaddingValues contentPadding = ButtonStyles.contentPadding;
            InteractionSourceSpec colors = ButtonStyles.colors(0L, ColorKt.withAlpha(0.8F, composer1.consume(AppTheme.localColors).textColor), composer1, 13);
            Function0 onClick = this.onClick;
            boolean changed2 = composer1.changed(onClick);
            Object it = composer1.rememberedValue();
            // A new provider is built and stored only when changed2 is true or the slot holds the
            // Composer.Companion.getEmpty() marker. Otherwise the earlier instance is reused across calls.
            if (changed2 || it == Composer.Companion.getEmpty()) {
                it = new CompanyFieldProvider(onClick, 1);
                composer1.updateRememberedValue(it);
            }
            // The row content creates a new TextButtonLabelAlt from the captured label on each run
            // and forwards the scope, composer and flags to it.
            ActionButtonKt.ActionButton((Function0) it, null, false, null, colors, null, ComposableLambdaKt.rememberComposableLambda(-1616402494, true, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, Composer, Integer, Unit>) (scope, c, rowChanged) -> { new TextButtonLabelAlt(label).invoke(scope, c, rowChanged); return Unit.INSTANCE; }, composer1, 54), composer1, 805306368, 494);
        } else {
            composer1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
