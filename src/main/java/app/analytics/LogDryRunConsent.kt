package app.analytics

/**
 * Runs the tracker's consent check for "event" and returns its result.
 */
class LogDryRunConsent(
    private val tracker: Tracker<Any>,
) {
    /**
     * Calls getConsentGiven() anew on each invoke, then applies it to "event".
     */
    suspend operator fun invoke() = tracker.consentGiven("event")
}
