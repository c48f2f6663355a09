/*
 * Matches only user-id tracking events, whatever the id, null included.
 */
package analytics

import app.analytics.TrackingEvent

class LoggedInPredicate : (TrackingEvent) -> Boolean {
    override fun invoke(it: TrackingEvent): Boolean {
        return it is TrackingEvent.UserId
    }
}
