/*
 * Restart lambda for TextBlockKt.textBlock. It keeps the arguments of one call and reruns
 * textBlock with a supplied composer, setting bit 0 of changed before passing it through
 * ChangedFlagsUpdater. The captured defaultFlags passes through unchanged, so arguments defaulted
 * in the first call count as defaulted on every rerun.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.graphics.ShapeSpec;
import app.state.ChangedFlagsUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChoiceCardUpdater implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final long color;
    public final long backgroundColor;
    public final long borderColor;
    public final float elevation;
    public final ShapeSpec textStyle;
    /**
     * badge is a boxed Integer and is forwarded as-is, so a null reaches textBlock unchanged.
     */
    public final Integer badge;
    public final int changed;
    public final int defaultFlags;

    public ChoiceCardUpdater(Modifier modifier, String label, long color, long backgroundColor, long borderColor, float elevation, ShapeSpec textStyle, Integer badge, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.label = label;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.elevation = elevation;
        this.textStyle = textStyle;
        this.badge = badge;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        ((Number) changedValue).intValue();
        // The argument order must match textBlock's parameter list exactly, with textStyle between
        // elevation and badge.
        TextBlockKt.textBlock(this.modifier, this.label, this.color, this.backgroundColor, this.borderColor, this.elevation, this.textStyle, this.badge, (Composer) composer, ChangedFlagsUpdater.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
