/*
 * Pairs an event name with Bundle params; the second constructor copies both from an
 * AnalyticsEvent.
 */
package analytics

import android.os.Bundle
import app.analytics.AnalyticsEvent
import app.util3.toBundle

internal data class FacebookEvent(
    val name: String,
    val params: Bundle,
) {
    constructor(event: AnalyticsEvent) : this(
        name = event.name,
        params = event.data.toBundle()
    )
}
