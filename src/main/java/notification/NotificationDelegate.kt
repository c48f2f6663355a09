/*
 * A single-method contract that needs an Android context and a channel spec, alongside the
 * notification itself, to show it.
 */
package notification

import android.content.Context
import ro.ixnenia.bringo.fcm.data.notifications.BaseNotification

/**
 * Posts a [BaseNotification] on its channel.
 */
interface NotificationDelegate {
    fun showNotification(
        context: Context,
        appNotificationChannel: NotificationChannelSpec,
        notification: BaseNotification
    )
}
