/*
 * Stores the arguments of FavoriteButton.showFavoriteButton together with a change-flag word, and
 * replays that call through invoke with the Composer it receives.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import state.ChangedFlagsUpdater;

public final class CheckSwitchLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final float elevation;
    public final long color;
    /**
     * Change bits recorded when the lambda was built; they feed the mask that is rebuilt on every
     * invoke.
     */
    public final int changedFlags;

    public CheckSwitchLambda(Modifier modifier, boolean enabled, boolean checked, Function1 onCheckedChange, float elevation, long color, int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.elevation = elevation;
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer)composer;
        // Bit 0 is ORed into the stored flags before ChangedFlagsUpdater.updateChangedFlags runs:
        // stored flags 6 become 7, while flags that already have bit 0 set stay as they are.
        int $changed = ChangedFlagsUpdater.updateChangedFlags(this.changedFlags | 1);
        FavoriteButton.showFavoriteButton(this.modifier, this.enabled, this.checked, this.onCheckedChange, this.elevation, this.color, currentComposer, $changed);
        return Unit.INSTANCE;
    }
}
