package analytics

import app.analytics.AnalyticsEvent

/**
 * Built by SeldevelTracker; dispatch reads the event name and, for screen_view, its data map.
 */
internal data class SeldevelEvent(
    val name: String,
    val data: Map<String, Any?>,
) {
    /**
     * Keeps the event name and its data map.
     */
    constructor(event: AnalyticsEvent) : this(event.name, event.data)
}
