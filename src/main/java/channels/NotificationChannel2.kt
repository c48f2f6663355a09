/*
 * Declares the chat notification channel at IMPORTANCE_HIGH, the level at which Android may show
 * its notifications as heads-up alerts with sound.
 */
package channels

import android.app.NotificationManager
import notification.NotificationChannelSpec

/**
 * The channel of chat message notifications.
 */
object NotificationChannel2 {
    val CHAT = NotificationChannelSpec(
        id = "chat",
        name = "Chat",
        description = "Channel for receiving chat messages",
        importance = NotificationManager.IMPORTANCE_HIGH,
    )
}
