/*
 * Describes the notification channel for shared-cart notifications: its id, visible name and
 * description.
 */
package cartnotification

import notification.NotificationChannelSpec

/**
 * Holds the channel of shared-cart notifications.
 */
object EvreVelNotificationChannels {
    val evreVelChannel = NotificationChannelSpec(
        id = "shared_cart",
        name = "Shared cart",
        description = "Channel for receiving shared cart notifications",
    )
}
