package ui.activity

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/**
 * Builds the [PendingIntent] that a notification fires on tap: the [intent] is kept inside this
 * app's package and opened as an activity.
 */
class PendingIntentBuilder(private val context: Context) {
    var intent: Intent? = null

    fun addIntent(intent: Intent) {
        this.intent = intent
    }

    /**
     * [notId] is the request code, so notifications with different ids keep their own intents.
     * Null when no intent was set.
     */
    fun build(notId: Int): PendingIntent? {
        val target = intent ?: return null
        target.setPackage(context.packageName)
        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return PendingIntent.getActivity(
            context,
            notId,
            target,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
