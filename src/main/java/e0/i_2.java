package e0;

import org.jetbrains.annotations.NotNull;

public interface i_2 {
    /**
     * Exposes the items as an kotlinx.coroutines.flow.Flow of h_2 and never returns null.
     */
    @NotNull
    kotlinx.coroutines.flow.Flow<h_2> b();
}
