/*
 * Restart lambda for ImageThumbnailKt.ImageThumbnailRow. It stores the modifier, option list,
 * spacing, style and both masks of one call, and invoke reruns the row with a supplied composer.
 * Bit 0 of changed is set before ChangedFlagsUpdater processes it, and defaultFlags passes through
 * unchanged.
 */
package app.ui.components2;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.state.ChangedFlagsUpdater;
import app.ui.style.ItemStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChoiceIndicatorUpdater implements Function2 {
    public final Modifier modifier;
    public final List options;
    /**
     * spacing is a primitive float copied at construction, so later changes at the call site do
     * not reach the rerun.
     */
    public final float spacing;
    public final ItemStyle style;
    public final int changed;
    public final int defaultFlags;

    public ChoiceIndicatorUpdater(Modifier modifier, List options, float spacing, ItemStyle style, int changed,
            int defaultFlags) {
        this.modifier = modifier;
        this.options = options;
        this.spacing = spacing;
        this.style = style;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        ((Number) changedValue).intValue();
        ImageThumbnailKt.ImageThumbnailRow(this.modifier, this.options, this.spacing, this.style, (Composer) composer, ChangedFlagsUpdater.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
