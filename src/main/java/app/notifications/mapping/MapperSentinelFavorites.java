/*
 * One shared notification channel spec with id marketing, name Promotions and default importance;
 * because the constructor is private, INSTANCE is the only instance.
 */
package app.notifications.mapping;

import notification.NotificationChannelSpec;

import org.jetbrains.annotations.NotNull;

public final class MapperSentinelFavorites extends NotificationChannelSpec {
    @NotNull
    public static final MapperSentinelFavorites INSTANCE = new MapperSentinelFavorites();

    private MapperSentinelFavorites() {
        super("marketing", "Promotions", "Channel for receiving promo notifications", android.app.NotificationManager.IMPORTANCE_DEFAULT);
    }
}
