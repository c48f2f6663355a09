/*
 * Builds the content of a text-style action button. When the composer runs the body, it picks
 * colors from the theme accent at 3% alpha and keeps a remembered click wrapper around onClick. It
 * then hands both, together with a label row, to ActionButtonKt.ActionButton. When the flags allow
 * skipping, it jumps to the end of the group instead, so nothing is emitted or remembered on that
 * pass.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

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

public final class ButtonContent implements Function2 {
    public final Function0 onClick;
    public final String label;

    public ButtonContent(String label, Function0 onClick) {
        this.onClick = onClick;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        int changed1 = (Integer) changed;
        // The first argument tests (changed1 & 3) != 2, and changed1 & 1 is passed as the flags.
        // For example, changed1 = 2 gives false and 0, while changed1 = 3 gives true and 1.
        if (composer1.shouldExecute((changed1 & 3) != 2, changed1 & 1)) {
            PaddingValues contentPadding = ButtonStyles.contentPadding;
            // The accent color at alpha 0.03 goes in the first color slot and 0L in the second.
            InteractionSourceSpec colors = ButtonStyles.colors(ColorKt.withAlpha(0.03F, composer1.consume(AppTheme.localColors).accentColor), 0L, composer1, 14);
            Function0 onClick = this.onClick;
            boolean changed2 = composer1.changed(onClick);
            Object rememberedValue = composer1.rememberedValue();
            // A new wrapper is built and stored only when changed2 is true or the slot holds the
            // Composer.Companion.getEmpty() marker. Otherwise the earlier InvokeAction is reused, so the
            // click lambda stays the same instance.
            if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new InvokeAction(onClick);
                composer1.updateRememberedValue(rememberedValue);
            }
            // Each time the row content runs, it builds a new TextButtonLabel from the captured
            // label and forwards the row scope, composer and flags to it.
            ActionButtonKt.ActionButton((Function0) rememberedValue, null, false, null, colors, null, ComposableLambdaKt.rememberComposableLambda(519480708, true, (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, Composer, Integer, Unit>) (scope, c, rowChanged) -> { new TextButtonLabel(label).invoke(scope, c, rowChanged); return Unit.INSTANCE; }, composer1, 54), composer1, 805306368, 494);
        } else {
            composer1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
