/*
 * Pairs an event name with a Bundle, building one from an AnalyticsEvent by converting its data
 * map.
 */
package analytics

import android.os.Bundle
import app.analytics.AnalyticsEvent
import app.util3.toBundle

data class FirebaseEvent(
    val name: String,
    val bundle: Bundle,
) {
    constructor(event: AnalyticsEvent) : this(event.name, event.data.toBundle())
}
