/*
 * Replays Buttons.TextButton with the captured modifier, label, colors, optional icon resource,
 * checked and selected states and click callback, passing the Composer that invoke receives.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import style.ColorSpec;
import state.ChangedFlagsUpdater;

public final class ColoredCheckButtonLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final String label;
    public final ColorSpec colors;
    /**
     * A nullable box type; a null icon resource is stored and forwarded as is.
     */
    public final Integer iconRes;
    public final boolean checked;
    public final boolean selected;
    public final Function0 onClick;
    public final int changedFlags;
    /**
     * Forwarded untouched after the mask, while changedFlags is converted on every call.
     */
    public final int defaultFlags;

    public ColoredCheckButtonLambda(Modifier modifier, boolean enabled, String label, ColorSpec colors, Integer iconRes, boolean checked, boolean selected, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.colors = colors;
        this.iconRes = iconRes;
        this.checked = checked;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        // The OR makes sure bit 0 is set: stored 4 becomes 5, and stored 5 stays 5.
        int $changed = ChangedFlagsUpdater.updateChangedFlags(this.changedFlags | 1);
        Buttons.TextButton(this.modifier, this.enabled, this.label, this.colors, this.iconRes, this.checked, this.selected, this.onClick, currentComposer, $changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
