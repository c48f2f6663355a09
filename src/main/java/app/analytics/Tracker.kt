package app.analytics

import app.logging2.Logger2
import app.resource.AppDispatchers

public abstract class Tracker<out T> {
  public lateinit var logger: Logger2

  public abstract val dispatchers: AppDispatchers

  public abstract val trackerName: String

  /** Maps an analytics event to the event type of this tracker. */
  public abstract val transformFunc: suspend (AnalyticsEvent) -> T

  /** Send the analytics event to the backend implementation. */
  public abstract suspend fun dispatch(event: @UnsafeVariance T)

  /** Send additional user data to the backend implementation. */
  public abstract suspend fun trackEvent(event: TrackingEvent)

  /**
   * By default consent is refused for every key, until a subclass overrides this.
   */
  public open val consentGiven: suspend (String) -> Boolean = { false }

  /** Whether this tracker gets no events at all; events reach it only while this is false. */
  public open val requiresConsent: Boolean = false

  /** Whether the event is sent to this tracker; by default every trackable event is. */
  public open fun isAllowed(e: AnalyticsEvent): Boolean = e.trackable

  /** A debug tracker logs its consent state when the analytics start. */
  public open fun isDebug(): Boolean = false

  /**
   * Reports disabled unless a subclass overrides this.
   */
  public open fun isEnabled(): Boolean = false
}
