/*
 * Registers a notification channel from a NotificationChannelSpec. The channel is built with
 * default importance, then given the spec's description and importance before
 * createNotificationChannel is called on the receiving manager.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager

fun NotificationManager.createChannel(
    appNotificationChannel: NotificationChannelSpec,
) {
    NotificationChannel(
        appNotificationChannel.id,
        appNotificationChannel.name,
        NotificationManager.IMPORTANCE_DEFAULT
    ).apply {
        description = appNotificationChannel.description
        importance = appNotificationChannel.importance
        createNotificationChannel(this)
    }
}
