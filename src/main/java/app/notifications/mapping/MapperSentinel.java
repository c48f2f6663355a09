package app.notifications.mapping;

import notification.SentinelBase;

import org.jetbrains.annotations.NotNull;

// Shared singleton instance of this sentinel.
public final class MapperSentinel extends SentinelBase {
    /**
     * Shared instance; other code should use this one rather than creating new ones.
     */
    @NotNull
    public static final MapperSentinel INSTANCE = new MapperSentinel();
}
