package app.analytics

import app.resource.AppDispatchers

/**
 * Tracker that allows every event and always has consent; dispatching is a no-op.
 */
internal class LogTracker(override val dispatchers: AppDispatchers) : Tracker<AnalyticsEvent>() {
    override val trackerName: String = "Log"

    // Consent is always given
    override val consentGiven: suspend (String) -> Boolean = { _ -> true }
    /**
     * Identity transform, so events reach dispatch unchanged.
     */
    override val transformFunc: suspend (AnalyticsEvent) -> AnalyticsEvent = { event -> event }
    override fun isAllowed(e: AnalyticsEvent): Boolean {
        // The base result is discarded; every event passes.
        super.isAllowed(e)
        return true
    }

    override suspend fun dispatch(data: AnalyticsEvent) {
        // No-op
    }

    override suspend fun trackEvent(event: TrackingEvent) {
        // No-op
    }
}
