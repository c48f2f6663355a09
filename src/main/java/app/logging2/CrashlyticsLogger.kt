/*
 * Sends Timber logs of priority WARN and above to Crashlytics as log messages, with custom keys
 * for priority and tag and a recorded exception when one is given.
 */
package app.logging2

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsLogger constructor(
    private val crashlytics: FirebaseCrashlytics
) : Timber.Tree() {
    override fun isLoggable(priority: Int): Boolean {
        return priority > Log.INFO
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val priorityLabel = when (priority) {
            Log.VERBOSE -> "VERBOSE"
            Log.DEBUG -> "DEBUG"
            Log.INFO -> "INFO"
            Log.WARN -> "WARN"
            Log.ERROR -> "ERROR"
            Log.ASSERT -> "ASSERT"
            else -> priority.toString()
        }

        // Custom keys are overwritten on each call, and a null tag leaves the previous tag key in
        // place.
        crashlytics.setCustomKey("priority", priorityLabel)
        tag?.let { crashlytics.setCustomKey("tag", it) }
        crashlytics.log(message)
        t?.let { crashlytics.recordException(it) }
    }
}
