/*
 * Forwards tracking maps to CleverTap whenever an instance is available. Maps typed "User Data"
 * update the profile, and all others become events.
 */
package app.analytics.init

import com.clevertap.android.sdk.CleverTapAPI
import tracking.EventTracker

class CleverTapEventForwarder(
    val cleverTapProvider: javax.inject.Provider<CleverTapAPI>
) : EventTracker {
    override fun pushEvent(data: Map<String, Any?>) {
        cleverTapProvider.get()?.apply {
            // A missing type turns into the event name "null".
            val type = data["type"].toString()
            if (data["type"] == "User Data") {
                pushProfile(data)
            } else {
                pushEvent(type, data)
            }
        }
    }
}
