/*
 * Sends login, logout and screen_view events to the Seldevel client held in tracker, and turns
 * user tracking events into debounced runs of SeldevelUserIdSink. Each trackEvent call stores
 * identity events in userEvents and then sends a timestamp into eventChannel. The collector
 * started in init waits for 1500 ms of quiet before the sink reads userEvents. A logout dispatch
 * empties userEvents, so sink runs find no UserId until one is tracked again.
 */
package analytics

import app.analytics.AnalyticsEvent
import app.analytics.ConsentGivenFunc
import app.analytics.Processor
import app.analytics.Tracker
import app.analytics.TrackingEvent
import app.di2.BringoApplicationBase
import app.resource.AppDispatchers
import app.settings2.SettingsInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Forwards only login, logout and screen_view to Seldevel. It also keeps user tracking events for
 * the debounced user-id sink.
 */
internal class SeldevelTracker(
    applicationContext: BringoApplicationBase,
    private val settingsInteractor: SettingsInteractor,
    override val dispatchers: AppDispatchers,
) : Tracker<SeldevelEvent>() {

    /**
     * Holds UserId, UserEmail, UserPhone and AnalyticsTracking events. SeldevelUserIdSink reads it
     * and logout empties it. An equal event added twice is kept once.
     */
    val userEvents: MutableSet<TrackingEvent> = CopyOnWriteArraySet()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; screen_view
     * and login dispatches and SeldevelUserIdSink all call get() on it.
     */
    lateinit var tracker: kr.a_2<vb.c_2>

    override val trackerName: String
        get() = "Seldevel"

    override val requiresConsent: Boolean
        get() = true

    /**
     * The setting is read on each call, so a change takes effect without rebuilding the tracker.
     */
    override val consentGiven: ConsentGivenFunc = {
        settingsInteractor.isSeldevelEnabled
    }

    /**
     * The default capacity is rendezvous, so each send in trackEvent suspends until the collector
     * below takes the value.
     */
    private val eventChannel = Channel<Long>()

    init {
        CoroutineScope(dispatchers.io).launch {
            // Example: sends at 0, 1000 and 2000 ms give a single sink run at about 3500 ms; the
            // sink ignores the timestamp itself.
            eventChannel.receiveAsFlow()
                .debounce(1500)
                .collect(SeldevelUserIdSink(this@SeldevelTracker))
        }
    }

    override val processor: Processor<SeldevelEvent> = {
        SeldevelEvent(
            name = it.name,
            data = it.data,
        )
    }

    override fun isAllowed(event: AnalyticsEvent): Boolean {
        return when (event.name) {
            "login",
            "logout",
            "screen_view" -> event.trackable
            else -> false
        }
    }

    override suspend fun dispatch(event: SeldevelEvent) {
        when (event.name) {
            "logout" -> {
                userEvents.clear()
            }
            "screen_view" -> {
                val seldevel = tracker.get()
                // screen_view events must carry a String screen_name; a missing or non-String
                // value makes this cast throw.
                val screenName = event.data["screen_name"] as String
                yb.f_2.c(seldevel.a(), screenName, event.data, 4)
            }
            else -> {
                val seldevel = tracker.get()
                val name = event.name
                // An empty name is reported through the lazy value of c instead of being sent.
                if (name.isEmpty()) {
                    ((seldevel.c as Lazy<*>).value as dd.f_2).a("Invalid event name - empty string")
                } else {
                    seldevel.a().d(name, null, true, false)
                }
            }
        }
    }

    override suspend fun trackEvent(event: TrackingEvent) {
        when (event) {
            is TrackingEvent.UserId,
            is TrackingEvent.UserEmail,
            is TrackingEvent.UserPhone,
            is TrackingEvent.AnalyticsTracking -> userEvents.add(event)

            is TrackingEvent.CleverTapUserId,
            is TrackingEvent.AppLocale,
            is TrackingEvent.UserAddressCountry,
            is TrackingEvent.UserAverageOrderValue,
            is TrackingEvent.UserCurrency,
            is TrackingEvent.UserExternalMarketingProfileEnrichmentPreference,
            is TrackingEvent.UserExternalMarketingCommunicationPreference,
            is TrackingEvent.UserExternalMarketingProfileTransferPreference,
            is TrackingEvent.UserFirstName,
            is TrackingEvent.UserLastName,
            is TrackingEvent.UserLoyaltyCards,
            is TrackingEvent.UserMarketingPreference,
            is TrackingEvent.UserOrdersCancelledNumber,
            is TrackingEvent.UserOrdersFirstDate,
            is TrackingEvent.UserOrdersLastCity,
            is TrackingEvent.UserOrdersLastDate,
            is TrackingEvent.UserOrdersLastPlatform,
            is TrackingEvent.UserOrdersLastVendor,
            is TrackingEvent.UserOrdersNumber,
            is TrackingEvent.UserOrdersValue,
            is TrackingEvent.UserRegistrationDate,
            is TrackingEvent.UserRegistrationOption,
            is TrackingEvent.UserValidated -> Unit
        }
        // Runs for every TrackingEvent, ignored kinds included, so each call restarts the 1500 ms
        // debounce window.
        eventChannel.send(System.currentTimeMillis())
    }
}
