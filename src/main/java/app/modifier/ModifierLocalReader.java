/*
 * Key-checked lookup. Callers test hasLocal before getLocal, because EmptyModifierLocal's getLocal
 * always throws.
 */
package app.modifier;

import androidx.compose.ui.modifier.ModifierLocal;
import org.jetbrains.annotations.NotNull;

public abstract class ModifierLocalReader {

    public abstract boolean hasLocal(@NotNull ModifierLocal<?> modifierLocal);

    public abstract <T> T getLocal(@NotNull ModifierLocal<T> modifierLocal);
}
