package notification

/**
 * The channel of a notification that names no channel of its own.
 */
object DefaultNotificationChannel : NotificationChannelSpec(
    id = "default",
    name = "Notifications",
    description = "Channel for receiving notifications",
)
