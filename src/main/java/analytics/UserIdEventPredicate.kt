/*
 * As a function type, an instance works wherever a TrackingEvent predicate is taken.
 */
package analytics

import app.analytics.TrackingEvent

/**
 * Matches [TrackingEvent.UserId] events.
 */
internal class UserIdEventPredicate : (TrackingEvent) -> Boolean {
  override fun invoke(event: TrackingEvent): Boolean {
    return event is TrackingEvent.UserId
  }
}
