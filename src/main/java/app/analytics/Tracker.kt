package app.analytics

import app.lazylayout.ConsentObserver
import app.logging2.Logger2
import app.resource.AppDispatchers

public abstract class Tracker<out T> {
  public lateinit var logger: Logger2

  public open lateinit var dispatchers: AppDispatchers

  public open lateinit var trackerName: String

  /** Maps an analytics event to the event type of this tracker. */
  public abstract val processor: suspend (AnalyticsEvent) -> T

  /** Send the analytics event to the backend implementation. */
  public abstract suspend fun dispatch(analyticsEvent: Any?)

  /** Send additional user data to the backend implementation. */
  public abstract suspend fun trackEvent(event: TrackingEvent)

  /**
   * By default consent is refused for every key, until a subclass overrides this.
   */
  public open val consentGiven: suspend (String) -> Boolean = { false }

  /** Whether the event is tracked regardless of the user's consent. */
  public open fun ignoresConsent(e: AnalyticsEvent): Boolean = e.ignoreConsent

  /**
   * Reports disabled unless a subclass overrides this.
   */
  public open fun isEnabled(): Boolean = false

  /**
   * These handlers receive this while Tracker is still being constructed, before any subclass
   * property is initialised.
   */
  public val trackAction: ConsentObserver<T> = ConsentObserver(this, 1)
  public val flushAction: ConsentHandler = ConsentHandler(this)
  public val errorAction: IdentityHandler<T> = IdentityHandler(this)
}
