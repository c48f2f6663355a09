/*
 * Captures a modifier, a text color, an icon resource id, background, border and icon colors, an
 * enabled flag and change flags, and on invoke draws DeliveryInfoKt.DeliveryInfo with them and the
 * given composer.
 */
package app.stores;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import state.ChangedFlagsUpdater;

public final class ToggleLabelLambda implements Function2 {
    public final Modifier modifier;
    public final long textColor;
    /**
     * An int resource id, passed as the third argument, between the text color and the background
     * color.
     */
    public final int iconResId;
    public final long backgroundColor;
    /**
     * Colors are packed longs; the order text, background, border, icon must match DeliveryInfo's
     * parameter order.
     */
    public final long borderColor;
    public final long iconColor;
    public final boolean isEnabled;
    public final int changedFlags;

    public ToggleLabelLambda(Modifier modifier, long textColor, int iconResId,
                             long backgroundColor, long borderColor, long iconColor,
                             boolean isEnabled, int changedFlags) {
        this.modifier = modifier;
        this.textColor = textColor;
        this.iconResId = iconResId;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.iconColor = iconColor;
        this.isEnabled = isEnabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // changedFlags gets bit 1 before ChangedFlagsUpdater.update, e.g. 2 becomes 3.
        int changed = ChangedFlagsUpdater.update(this.changedFlags | 1);
        DeliveryInfoKt.DeliveryInfo(this.modifier, this.textColor, this.iconResId,
                this.backgroundColor, this.borderColor, this.iconColor,
                this.isEnabled, composer, changed);
        return Unit.INSTANCE;
    }
}
