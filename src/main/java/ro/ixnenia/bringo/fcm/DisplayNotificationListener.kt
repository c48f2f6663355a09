/*
 * Receives the ordered broadcast that FcmMessageListenerService sends for each parsed notification
 * and takes the BaseNotification back out of it. It then gives that notification to the injected
 * delegate for display. The fields are filled by the manual injection at the top of onReceive, so
 * nothing may use them before that line. Ongoing notifications are not displayed here. Every
 * notification found, ongoing or not, has its optional background task run on the io dispatcher
 * with the analytics instance.
 */
package ro.ixnenia.bringo.fcm

import app.analytics.Analytics
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.logging2.Logger2
import notification.NotificationDelegate
import notification.NotificationRegistrar
import app.resource.AppDispatchers
import ro.ixnenia.bringo.fcm.data.notifications.BaseNotification

@AndroidEntryPoint
class DisplayNotificationListener : BroadcastReceiver() {

    @Inject
    lateinit var displayNotificationDelegate: NotificationDelegate

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var dispatchers: AppDispatchers

    @Inject
    lateinit var logger: Logger2

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        // As the generated Hilt base does: the application component injects the fields above
        // before the broadcast is handled.
        context?.let { (BroadcastReceiverComponentManager.generatedComponent(it) as NotificationRegistrar).inject(this) }
        val key = "ro.ixnenia.bringo.fcm.api.intent.extra.fcm.notification"
        // The result extras bundle holds the copy the sender attached as initial extras, and it is
        // read first. The intent extra is used only when that bundle is absent or lacks the key.
        // Any exception while unparcelling is logged and yields null, so nothing is shown and no
        // task runs.
        val fcmNotification = try {
            getResultExtras(false)?.run {
                val data =
                    getParcelable<BaseNotification>(key)
                if (data != null) return@run data
                else return@run null
            } ?: intent?.run {
                val data = getParcelableExtra<BaseNotification>(key)
                if (data != null) return@run data
                else return@run null
            }
        } catch (e: Exception) {
            logger.logException(e)
            null
        }
        val fcmNot = fcmNotification
        if (fcmNot != null) {
            // With a null context nothing happens: injection is skipped too, and nothing is shown.
            context?.also {
                if (!fcmNot.isOngoing)
                    displayNotificationDelegate.showNotification(it, fcmNot.dispatcher, fcmNot)
                // The new scope is never cancelled when onReceive returns, so the task may still
                // run after the broadcast has finished.
                CoroutineScope(dispatchers.io).launch {
                    val tracker = analytics
                    fcmNot.backgroundTask?.invoke(tracker)
                }
            }
        }
    }
}
