/*
 * Replays Buttons.Button with eleven captured arguments and two change masks, each mask rebuilt
 * from a stored flag word when invoke runs with a Composer. defaultFlags rides along unchanged as
 * the last argument.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.support.InteractionSourceSpec;
import style.ColorSpec;
import shapes.ShapeSpec;
import state.ChangedFlagsUpdater;

public final class StyledChipLambda implements Function2 {
    public final Modifier modifier;
    public final ColorSpec colors;
    public final boolean enabled;
    public final String label;
    public final Integer iconRes;
    /**
     * Holds an InteractionSourceSpec even though the field is named shape; it is forwarded sixth.
     */
    public final InteractionSourceSpec shape;
    public final boolean checked;
    public final boolean selected;
    /**
     * Holds a ShapeSpec even though the field is named interactionSource; its position in the
     * Buttons.Button call, ninth, decides how it is used, not its name.
     */
    public final ShapeSpec interactionSource;
    public final long elevation;
    public final Function0 onClick;
    public final int changedFlags;
    /**
     * Change bits for the second mask; unlike changedFlags, they get no extra bit before
     * conversion.
     */
    public final int changedFlags2;
    public final int defaultFlags;

    public StyledChipLambda(Modifier modifier, ColorSpec colors, boolean enabled, String label, Integer iconRes, InteractionSourceSpec shape, boolean checked, boolean selected, ShapeSpec interactionSource, long elevation, Function0 onClick, int changedFlags, int changedFlags2, int defaultFlags) {
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.label = label;
        this.iconRes = iconRes;
        this.shape = shape;
        this.checked = checked;
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.elevation = elevation;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        int $changed = ChangedFlagsUpdater.updateChangedFlags(this.changedFlags | 1);
        // Example: changedFlags 8 and changedFlags2 8 give helper inputs 9 and 8.
        int $changed1 = ChangedFlagsUpdater.updateChangedFlags(this.changedFlags2);
        Buttons.Button(this.modifier, this.colors, this.enabled, this.label, this.iconRes, this.shape, this.checked, this.selected, this.interactionSource, this.elevation, this.onClick, currentComposer, $changed, $changed1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
