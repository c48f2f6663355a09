package e0;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.Interaction;
import org.jetbrains.annotations.NotNull;

/**
 * Holds the originating FocusInteraction.Focus, which is non-null and fixed at construction.
 */
public final class c_2 implements Interaction {
    @NotNull
    public final FocusInteraction.Focus a;

    public c_2(@NotNull FocusInteraction.Focus origin) {
        this.a = origin;
    }
}
