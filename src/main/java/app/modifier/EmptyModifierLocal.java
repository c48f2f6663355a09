/*
 * Reader that holds no locals: hasLocal is always false and getLocal always throws
 * IllegalStateException.
 */
package app.modifier;

import androidx.compose.ui.modifier.ModifierLocal;
import org.jetbrains.annotations.NotNull;

public final class EmptyModifierLocal extends ModifierLocalReader {
    /**
     * Single shared instance, returned by ModifierLocalConsumer's defaultReader.
     */
    @NotNull
    public static final EmptyModifierLocal INSTANCE = new EmptyModifierLocal();

    @Override
    public final boolean hasLocal(@NotNull ModifierLocal<?> modifierLocal) {
        return false;
    }

    @Override
    public final <T> T getLocal(@NotNull ModifierLocal<T> modifierLocal) {
        throw new IllegalStateException("");
    }
}
