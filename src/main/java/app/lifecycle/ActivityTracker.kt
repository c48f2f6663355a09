/*
 * Receives application activity lifecycle callbacks to track the resumed activity and a paused
 * flag. It notifies listeners when a different activity resumes and after a creation from saved
 * state.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

internal object ActivityTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Weak, so the tracker does not keep a finished activity in memory.
     */
    var currentActivity: WeakReference<Activity>? = null
        private set

    val listeners: HashSet<ActivityListener> = hashSetOf()
    private var recreated: Boolean = false
    var paused = false
        private set

    override fun onActivityPaused(activity: Activity) {
        paused = true
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Any activity created from saved state sets the flag, and the next resume clears it, even
        // if that resume is for another activity.
        savedInstanceState?.apply { recreated = true }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        paused = false
        // A collected reference reads as null, so resuming the same activity after collection also
        // counts as a change.
        val changed = currentActivity?.get() != activity
        if (changed) {
            currentActivity = WeakReference(activity)
            listeners.forEach { it.onActivityChanged(activity) }
        }

        // Listeners hear onActivityChanged before onActivityRecreated on the same resume.
        if (recreated) {
            listeners.forEach { it.onActivityRecreated(activity) }
            recreated = false
        }
    }

    fun currentActivity(): Activity? {
        return currentActivity?.get()
    }

    interface ActivityListener {
        fun onActivityChanged(activity: Activity)

        fun onActivityRecreated(activity: Activity) {}
    }
}
