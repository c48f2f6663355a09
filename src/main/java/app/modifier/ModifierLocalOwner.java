package app.modifier;

import org.jetbrains.annotations.NotNull;

public interface ModifierLocalOwner extends androidx.compose.ui.e_2.b_2 {

    /**
     * Hands this owner the ModifierLocalReadScope it should read locals through.
     */
    void attachConsumer(@NotNull ModifierLocalReadScope readScope);
}
