/*
 * Handles incoming FCM messages and token refreshes. Each message is first offered to CleverTap.
 * If CleverTap does not claim it, every registered parser provider turns the data map into
 * notifications through the injected factory, and parse failures are logged. Each known-type
 * notification is then sent as an ordered broadcast limited to this package and to holders of the
 * display permission, where DisplayNotificationListener picks it up. New tokens go to
 * TokenRegistrationScheduler, which queues FcmTokenRegistrationWorker through WorkManager.
 * Injection runs in onCreate before super.onCreate, so the fields are set before any callback.
 */
package ro.ixnenia.bringo.fcm

import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import javax.inject.Inject
import app.logging2.Logger2
import app.di.ProvidersHolder
import notification.NotificationComponent
import com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler
import ro.ixnenia.bringo.fcm.data.FcmTokenRegistrationWorker
import ro.ixnenia.bringo.fcm.data.notifications.BaseNotification

@AndroidEntryPoint
class FcmMessageListenerService : FirebaseMessagingService() {

    /**
     * At most one registration job is pending at a time. The unique work name is the worker's
     * class name, and REPLACE drops any earlier job still queued under it, so the newest token
     * wins. The two data keys must match the ones FcmTokenRegistrationWorker reads.
     */
    object TokenRegistrationScheduler {
        fun enqueueTokenRegistration(
            context: ContextWrapper,
            newToken: String,
            force: Boolean
        ) {
            context.applicationContext.run {
                WorkManager.getInstance(this)
                    .enqueueUniqueWork(FcmTokenRegistrationWorker::class.java.simpleName, ExistingWorkPolicy.REPLACE, OneTimeWorkRequestBuilder<FcmTokenRegistrationWorker>()
                        .setInputData(
                            workDataOf(
                                "worker.data.key.force" to force,
                                "worker.data.key.token" to newToken
                            )
                        )
                        .build())
            }
        }
    }

    companion object {
        const val defaultPriority = 0
    }

    @Inject
    lateinit var payloadParserFuncProviders: ProvidersHolder

    @Inject
    lateinit var payloadParserFactory: BaseNotification.RemoteNotification.Factory

    @Inject
    lateinit var logger: Logger2

    override fun onCreate() {
        // As the generated Hilt base does: the service component injects the fields above before
        // the service handles any message.
        (ServiceComponentManager(this).generatedComponent() as NotificationComponent).injectFcmMessageListenerService(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        logger.forTag("FcmMessageListenerService")
            .logWarning(remoteMessage.data.toString())
        val appContext = applicationContext
        // CleverTap turns the data into a bundle (recording a changed delivery priority under
        // wzrk_pn_prt) and claims it only when it is a CleverTap push; a failure there leaves
        // handle false, so the message goes to the parsers below.
        val handle = CTFcmMessageHandler().createNotification(appContext, remoteMessage)
        if (!handle) {
            // Every provider parses the same message. A type that two providers both produce is
            // therefore broadcast twice, once per provider.
            payloadParserFuncProviders.providers.values.forEach { provider ->
                val remoteNotification =
                    payloadParserFactory.create(remoteMessage, provider.notificationsFromMap(remoteMessage.data), provider.javaClass)
                remoteNotification.parsed.onFailure { e ->
                    remoteNotification.logger.forTag("BaseNotification.PayloadParser")
                        .logFailure(e, "$e in ${remoteNotification.parserFuncClass.canonicalName}: when parsing notification payload: ${remoteNotification.message?.data}")
                }.getOrNull()?.filter { it.isKnownType }?.let { collection ->
                    collection.forEach { notification ->
                        if (notification.isKnownType) {
                            // The broadcast action is the notification's channel id, so a receiver
                            // gets the notification only if it is registered for that action.
                            val intent = Intent(notification.channelId)
                            val key =
                                "ro.ixnenia.bringo.fcm.api.intent.extra.fcm.notification"
                            intent.putExtra(key, notification)
                            intent.setPackage(packageName)
                            // The notification travels both as an intent extra and in the initial
                            // result extras bundle, and the receiver reads the bundle first. With
                            // no result receiver given, nothing collects the final outcome of the
                            // ordered broadcast.
                            sendOrderedBroadcast(
                                intent,
                                packageName + ".fcm.api.permission.BROADCAST_DISPLAY_NOTIFICATION",
                                null,
                                null,
                                -1,
                                null,
                                Bundle().apply {
                                    putParcelable(key, notification)
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Refreshed tokens are scheduled with force false, so the repository decides whether to
        // send again.
        TokenRegistrationScheduler.enqueueTokenRegistration(this, token, false)
    }
}
