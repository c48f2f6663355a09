/*
 * Restart lambda for ChipButton. It stores every argument of one call and, when invoked with a
 * composer, calls ChipButton again with them. Bit 0 of changed is set before forwarding, which
 * steers ChipButton to reuse these resolved values instead of recomputing defaults.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.functions.ComposableLambda3;
import app.state.ChangedFlagsUpdater;
import app.ui.support.ListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipButtonUpdater implements Function2 {
    public final Modifier modifier;
    public final Function2 content;
    public final ComposableLambda3 shape;
    public final float elevation;
    public final long containerColor;
    public final long contentColor;
    public final ListState textStyle;
    public final Function0 onClick;
    /**
     * changed and defaultFlags are the caller's original masks, not the ones ChipButton
     * recomputed, so each rerun repeats the change checks.
     */
    public final int changed;
    public final int defaultFlags;

    public ChipButtonUpdater(Modifier modifier, Function2 content, ComposableLambda3 shape, float elevation,
            long containerColor, long contentColor, ListState textStyle, Function0 onClick, int changed,
            int defaultFlags) {
        this.modifier = modifier;
        this.content = content;
        this.shape = shape;
        this.elevation = elevation;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        ((Number) changedValue).intValue();
        // defaultFlags is forwarded unchanged. With bit 0 set, ChipButton only clears the slots of
        // defaulted colors.
        ChipButtonKt.ChipButton(this.modifier, this.content, this.shape, this.elevation, this.containerColor, this.contentColor, this.textStyle, this.onClick, (Composer) composer, ChangedFlagsUpdater.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
