/*
 * Pairs an event name with a Bundle built from an analytics event's data.
 */
package analytics

import android.os.Bundle
import app.analytics.AnalyticsEvent
import app.util3.toBundle

data class SmartlookEvent(
    val name: String,
    val params: Bundle
) {
    constructor(e: AnalyticsEvent) : this(e.name, e.data.toBundle())
}
