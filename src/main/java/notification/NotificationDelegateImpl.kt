/*
 * Posts a notification built from a BaseNotification on a channel described by a
 * NotificationChannelSpec. showNotification gets the system NotificationManager, registers the
 * channel on Android O and later, and launches a coroutine on the io dispatcher that builds and
 * posts the notification. buildNotification fills one builder in three steps. First it sets the
 * icon, priority and tap intent, then a big-text style whose texts fall back to the app name.
 * Last, when the tag yields a bitmap through loadPicture, a big-picture style replaces the text
 * style.
 */
package notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import app.flow.combine.trimmedOrDefault
import app.image.load
import app.resource.AppDispatchers
import app.util3.ActivityUtils.getString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ro.ixnenia.bringo.fcm.data.notifications.BaseNotification
import ro.ixnenia.bringo.ma.R

/**
 * Holds only the dispatchers: io runs the posting and building steps, and default runs picture
 * loading.
 */
class NotificationDelegateImpl(private val dispatchers: AppDispatchers) : NotificationDelegate {
    override fun showNotification(
        context: Context,
        appNotificationChannel: NotificationChannelSpec,
        notification: BaseNotification
    ) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26, so older versions post without registering one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createChannel(appNotificationChannel)
        }

        // A new scope is made on each call and not kept, so showNotification returns before the
        // notification is posted.
        val scope = CoroutineScope(dispatchers.io)
        scope.launch {
            val builtNotification = buildNotification(
                context,
                appNotificationChannel,
                notification,
            )

            // The id is the timestamp truncated to Int, so a later notification with the same id
            // replaces the earlier one.
            notificationManager.notify(notification.timestamp.toInt(), builtNotification)
        }
    }

    private suspend fun buildNotification(
        context: Context,
        appNotificationChannel: NotificationChannelSpec,
        notification: BaseNotification
    ): Notification {
        var notificationBuilder = withContext(dispatchers.io) {
            NotificationCompat.Builder(context, appNotificationChannel.id).apply {
                setSmallIcon(context.applicationInfo.icon)
                setPriority(NotificationCompat.PRIORITY_DEFAULT)
                // A tap opens the notification's own destination.
                setContentIntent(notification.createPendingIntent(context))
            }
        }

        // The title, big text and content text each fall back to the app name string through
        // trimmedOrDefault.
        notificationBuilder = withContext(dispatchers.io) {
            val bigTextStyle = NotificationCompat.BigTextStyle()
                .setBigContentTitle(
                    trimmedOrDefault(
                        notification.title,
                        getString(context, R.string.config_app_name)
                    )
                )
                .bigText(
                    trimmedOrDefault(
                        notification.body,
                        getString(context, R.string.config_app_name)
                    )
                )

            notificationBuilder.setContentText(
                trimmedOrDefault(
                    notification.body,
                    getString(context, R.string.config_app_name)
                )
            )
            notificationBuilder.setStyle(bigTextStyle)

            notificationBuilder
        }

        // Switches to the big picture style when the notification has a loadable picture
        notificationBuilder = withContext(dispatchers.io) {
            // The tag is used as the picture address, and a null tag or a failed load keeps the
            // big-text style.
            notification.tag?.let { tag ->
                val picture = loadPicture(context, tag)
                picture?.let {
                    // Passing null to bigLargeIcon hides the large icon in the expanded view,
                    // while setLargeIcon still shows the picture when collapsed.
                    val bigPictureStyle = NotificationCompat.BigPictureStyle()
                        .setBigContentTitle(
                            trimmedOrDefault(
                                notification.title,
                                getString(
                                    context,
                                    R.string.config_app_name
                                )
                            )
                        )
                        .setSummaryText(notification.body)
                        .bigPicture(picture)
                        .bigLargeIcon(null as Bitmap?)
                    notificationBuilder.setLargeIcon(picture)
                    // Unlike the text step, the body here has no app name fallback.
                    notificationBuilder.setContentText(notification.body)
                    notificationBuilder.setStyle(bigPictureStyle)
                }
            }

            notificationBuilder
        }

        return notificationBuilder.build()
    }

    private suspend fun loadPicture(
        context: Context,
        url: String?,
    ): Bitmap? {
        return withContext(dispatchers.default) {
            // runCatching turns any exception from parsing or loading into null; a null url passes
            // a null uri to load.
            runCatching {
                val uri = url?.let { Uri.parse(it) }
                load(context, uri)
            }.getOrNull()
        }
    }
}
