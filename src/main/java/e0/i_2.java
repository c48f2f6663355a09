package e0;

import androidx.compose.foundation.interaction.Interaction;
import org.jetbrains.annotations.NotNull;

public interface i_2 {
    /**
     * Exposes the items as a kotlinx.coroutines.flow.Flow of Interaction and never returns null.
     */
    @NotNull
    kotlinx.coroutines.flow.Flow<Interaction> b();
}
