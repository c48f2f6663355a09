package ro.ixnenia.bringo.fcm.data.notifications

import app.analytics.Analytics
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.google.firebase.messaging.RemoteMessage
import app.logging2.Logger2
import com.squareup.moshi.Moshi
import notification.DefaultNotificationChannel
import notification.NotificationChannelSpec

/**
 * The base FCM notification.
 */
abstract class BaseNotification : Parcelable {
    /**
     * Generates the [PendingIntent] for this notification.
     */
    abstract fun createPendingIntent(context: Context): PendingIntent?

    /** The channel spec used for this notification. */
    open val dispatcher: NotificationChannelSpec
        get() = DefaultNotificationChannel

    /**
     * Optional suspending task for this notification.
     */
    open val backgroundTask: (suspend (Analytics) -> Unit)?
        get() = null

    /** The notification type. */
    abstract val type: String

    /** The types this notification accepts. */
    abstract val types: Array<String>

    /** Whether [type] is one of [types]. */
    open val isKnownType: Boolean
        get() = type in types

    /** The notification channel where the notification will be sent. */
    abstract val channelId: String

    /** The notification timestamp. */
    abstract val timestamp: Long

    /** The notification title. */
    abstract val title: String?

    /** The notification main text. */
    abstract val body: String?

    /** The notification tag. */
    open val tag: String?
        get() = null

    /** If this is an ongoing notification. */
    open val isOngoing: Boolean
        get() = false

    /** Default sound uri. */
    val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    abstract val sound: Uri?

    /**
     * Notifications parsed from a [RemoteMessage].
     */
    class RemoteNotification(
        val message: RemoteMessage?,
        val parserFunc: (Moshi) -> List<BaseNotification>,
        val parserFuncClass: Class<*>,
        moshi: Moshi,
        val logger: Logger2,
    ) {
        // This is computed once, at construction, and never recomputed.
        val parsed: Result<List<BaseNotification>>

        init {
            // runCatching catches any Throwable from parserFunc. A parser failure is stored as a
            // failed Result and never escapes the constructor.
            parsed = runCatching { parserFunc.invoke(moshi) }
        }

        // create takes no Moshi or Logger2, so an implementation has to supply those constructor
        // arguments itself.
        interface Factory {
            fun create(
                message: RemoteMessage?,
                parserFunc: (Moshi) -> List<BaseNotification>,
                parserFuncClass: Class<*>,
            ): RemoteNotification
        }
    }

    /**
     * This matches RemoteNotification but starts from a Bundle. It also parses eagerly, and parse
     * errors are kept in parsed.
     */
    class ParsedNotification(
        val bundle: Bundle,
        val parserFunc: (Moshi) -> List<BaseNotification>,
        val parserFuncClass: Class<*>,
        moshi: Moshi,
        val logger: Logger2,
    ) {
        val parsed: Result<List<BaseNotification>>

        init {
            parsed = runCatching { parserFunc.invoke(moshi) }
        }

        interface Factory {
            fun create(
                bundle: Bundle,
                parserFunc: (Moshi) -> List<BaseNotification>,
                parserFuncClass: Class<*>,
            ): ParsedNotification
        }
    }
}
