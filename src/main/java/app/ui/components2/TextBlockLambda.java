/*
 * Replays CaptionText.captionText with the captured modifier, text and colour long, rebuilding the
 * mask from the stored flags on each invoke.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import state.ChangedFlagsUpdater;

public final class TextBlockLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final long color;
    public final int changedFlags;
    public final int defaultFlags;

    public TextBlockLambda(Modifier modifier, String text, long color, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        // Bit 0 is forced on: stored 0 gives helper input 1.
        int $changed = ChangedFlagsUpdater.updateChangedFlags(this.changedFlags | 1);
        // defaultFlags follows the mask unchanged.
        CaptionText.captionText(this.modifier, this.text, this.color, currentComposer, $changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
