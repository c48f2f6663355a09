/*
 * Creates one static composition local at class load. Its default factory, NullValueFunction,
 * yields null, so reading it with no provider in scope gives null.
 */
package app.trace;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import org.jetbrains.annotations.NotNull;

public final class NullProviderHolder {
    @NotNull
    public static final StaticProvidableCompositionLocal nullProvider;

    static {
        final NullValueFunction defaultFactory = new NullValueFunction();
        nullProvider = new StaticProvidableCompositionLocal<>(defaultFactory);
    }
}
