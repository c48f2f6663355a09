/*
 * Exposes the key it provides, plus a state holder that ProviderBackedModifierLocal returns as the
 * value.
 */
package app.modifier;

import g0.b3_2;

import androidx.compose.ui.modifier.ProvidableModifierLocal;
import org.jetbrains.annotations.NotNull;

public interface ModifierLocalProvider<T> extends androidx.compose.ui.e_2.b_2 {

    @NotNull
    ProvidableModifierLocal<T> getKey();

    b3_2 getStateHolder();
}
