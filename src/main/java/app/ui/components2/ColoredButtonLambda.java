/*
 * Captures every argument of Buttons.OutlinedButton, including two flag words, and replays that
 * call from invoke with the Composer it is given.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import style.ColorSpec;
import state.ChangedFlagsUpdater;

public final class ColoredButtonLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final String label;
    public final ColorSpec colors;
    public final Integer iconRes;
    public final boolean checked;
    public final Function0 onClick;
    /**
     * Change bits from the original call; invoke ORs in bit 0 before converting them.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged as the last argument, unlike changedFlags, which is rewritten on
     * each invoke.
     */
    public final int defaultFlags;

    public ColoredButtonLambda(Modifier modifier, boolean enabled, String label, ColorSpec colors, Integer iconRes, boolean checked, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.colors = colors;
        this.iconRes = iconRes;
        this.checked = checked;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        // With changedFlags = 0 the helper receives 1; with changedFlags = 0x10 it receives 0x11.
        int $changed = ChangedFlagsUpdater.updateChangedFlags(this.changedFlags | 1);
        Buttons.OutlinedButton(this.modifier, this.enabled, this.label, this.colors, this.iconRes, this.checked, this.onClick, currentComposer, $changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
