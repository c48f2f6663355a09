/*
 * Declares an empty Provider interface with one shared implementation, DefaultProvider.INSTANCE.
 */
package app.config;

import org.jetbrains.annotations.NotNull;

public interface Provider {
    public static final class DefaultProvider implements Provider {
        @NotNull
        public static final DefaultProvider INSTANCE = new DefaultProvider();
    }
}
