/*
 * One shared notification channel spec with id favorite_products, name Favorite products, a promo
 * description and default importance; the private constructor leaves INSTANCE as the only
 * instance.
 */
package app.notifications.mapping;

import notification.NotificationChannelSpec;

import org.jetbrains.annotations.NotNull;

// Shared singleton instance of this sentinel.
public final class MapperSentinel extends NotificationChannelSpec {
    @NotNull
    public static final MapperSentinel INSTANCE = new MapperSentinel();

    private MapperSentinel() {
        super("favorite_products", "Favorite products", "Channel for receiving promo notifications", android.app.NotificationManager.IMPORTANCE_DEFAULT);
    }
}
