package e0;

import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;
import org.jetbrains.annotations.NotNull;

/**
 * Holds the originating HoverInteraction.Enter, which is non-null and fixed at construction.
 */
public final class g_2 implements Interaction {
    @NotNull
    public final HoverInteraction.Enter a;

    public g_2(@NotNull HoverInteraction.Enter origin) {
        this.a = origin;
    }
}
