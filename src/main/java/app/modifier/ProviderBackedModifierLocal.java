/*
 * Reader that answers for whatever key its provider reports, compared by identity. It returns the
 * provider's state holder object as the value.
 */
package app.modifier;

import androidx.compose.ui.modifier.ModifierLocal;
import org.jetbrains.annotations.NotNull;

public final class ProviderBackedModifierLocal extends ModifierLocalReader {
    /**
     * Must be assigned before either method runs, since both dereference it.
     */
    @NotNull
    public ModifierLocalProvider<?> provider;

    @Override
    public final boolean hasLocal(@NotNull ModifierLocal<?> modifierLocal) {
        return modifierLocal == provider.getKey();
    }

    @Override
    public final <T> T getLocal(@NotNull ModifierLocal<T> modifierLocal) {
        if (modifierLocal != provider.getKey()) {
            w2.a_2.b("Check failed.");
        }
        // Returns the holder object itself, not a value read out of it.
        return (T) provider.getStateHolder();
    }
}
