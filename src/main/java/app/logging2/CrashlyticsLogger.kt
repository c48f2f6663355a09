package app.logging2

import android.util.Log
import on.h_2
import sn.v_2
import sn.w_2
import sn.y_2
import timber.log.Timber

class CrashlyticsLogger constructor(
    private val crashlytics: h_2
) : Timber.Tree() {
    /**
     * Priority above INFO (4) holds only for WARN (5), ERROR (6) and ASSERT (7).
     */
    override fun isLoggable(priority: Int): Boolean {
        return priority > Log.INFO
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Unknown priorities keep their number, e.g. 9 becomes "9".
        val priorityLabel = when (priority) {
            Log.VERBOSE -> "VERBOSE"
            Log.DEBUG -> "DEBUG"
            Log.INFO -> "INFO"
            Log.WARN -> "WARN"
            Log.ERROR -> "ERROR"
            Log.ASSERT -> "ASSERT"
            else -> priority.toString()
        }

        val core = crashlytics.a
        with(core) {
            // Each log writes priority, then tag, then message, then any throwable, in that order.
            o.a.a(v_2(core, "priority", priorityLabel))
            tag?.let { o.a.a(v_2(core, "tag", it)) }
            o.a.a(
                y_2(
                    core,
                    System.currentTimeMillis() - d,
                    message
                )
            )
            t?.let { o.a.a(w_2(core, it)) }
        }
    }
}
