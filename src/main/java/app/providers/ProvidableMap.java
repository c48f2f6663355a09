package app.providers;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * The composable content that one feature supplies to screens of another, keyed by the interface
 * the screens look up.
 */
public final class ProvidableMap {
    @NotNull
    public final Map<Class<?>, Object> providers;

    public ProvidableMap(@NotNull Map<Class<?>, Object> providers) {
        this.providers = providers;
    }
}
