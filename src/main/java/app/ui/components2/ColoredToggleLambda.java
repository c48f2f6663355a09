/*
 * Replays Buttons.Chip with the captured modifier, enabled state, label, colors and click callback
 * each time invoke runs.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import style.ColorSpec;
import state.ChangedFlagsUpdater;

public final class ColoredToggleLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final String label;
    public final ColorSpec colors;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ColoredToggleLambda(Modifier modifier, boolean enabled, String label, ColorSpec colors, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.colors = colors;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        // ORing in 1 sets only bit 0 of changedFlags, and the result then passes through
        // ChangedFlagsUpdater.updateChangedFlags to form the mask.
        int $changed = ChangedFlagsUpdater.updateChangedFlags(this.changedFlags | 1);
        // defaultFlags goes last and is never altered between construction and the call.
        Buttons.Chip(this.modifier, this.enabled, this.label, this.colors, this.onClick, currentComposer, $changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
