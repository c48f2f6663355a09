package app.notifications.mapping;

import notification.SentinelBase;

import org.jetbrains.annotations.NotNull;

public final class MapperSentinelFavorites extends SentinelBase {
    /**
     * Single shared sentinel for the favourites mapper; reuse INSTANCE instead of creating more.
     */
    @NotNull
    public static final MapperSentinelFavorites INSTANCE = new MapperSentinelFavorites();
}
