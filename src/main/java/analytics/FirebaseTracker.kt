/*
 * Sends analytics events and user properties to Firebase Analytics, adding the AppsFlyer UID to
 * events. Each event must pass isAllowed; transformFunc then turns it into a FirebaseEvent that
 * may carry an af_id parameter, and dispatch logs it. trackEvent maps each tracking event to one
 * Firebase user property, or to the user id, and then signals a channel. A debounced collector on
 * that channel logs a single user_data_updated event. The lateinit tracker and
 * appsFlyerLibProvider must be assigned before events arrive, because dispatch, trackEvent and the
 * UID lookup read them.
 */
package analytics

import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import app.analytics.AnalyticsEvent
import app.analytics.Tracker
import app.analytics.TrackingEvent
import app.analytics.init.AppsFlyerConfig
import text.LocaleTextFormatter
import app.resource.AppDispatchers
import app.settings2.SettingsInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import util2.format
import java.util.Locale
import javax.inject.Provider

/**
 * Firebase tracker.
 */
class FirebaseTracker(

    private val settingsInteractor: SettingsInteractor,
    override val dispatchers: AppDispatchers,

    afIdProviderFactory: AppsFlyerConfig.Factory,

    ) : Tracker<FirebaseEvent>() {
    override val trackerName: String = "Firebase"

    /**
     * Returns true for every tracking name without checking anything.
     */
    override val consentGiven: suspend (trackingName: String) -> Boolean = {
        true
    }

    /**
     * Rejects events not marked trackable and the three listed names. Every other trackable name
     * passes, abandoned_checkout included.
     */
    override fun isAllowed(e: AnalyticsEvent): Boolean {
        return e.trackable && when (e.name) {
            "app_update",
            "stop_rendering_smartlook",
            "resume_rendering_smartlook" -> false
            "abandoned_checkout" -> true
            else -> true
        }
    }

    /**
     * Both must be assigned before the first event. Reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appsFlyerLibProvider: Provider<AppsFlyerLib>
    lateinit var tracker: FirebaseAnalytics
    override suspend fun dispatch(event: FirebaseEvent) {
        // An empty bundle is sent as null, so events without parameters are logged with no
        // parameter bundle.
        val bundle: Bundle? = if (event.bundle.isEmpty()) null else event.bundle
        tracker.logEvent(event.name, bundle)
    }

    /**
     * Looks up the AppsFlyer UID on demand. Any Throwable from the provider or the library yields
     * null instead of failing the event, including the exception thrown when appsFlyerLibProvider
     * is still unassigned.
     */
    private val afIdProvider = afIdProviderFactory.create {
        val afId = try {
            appsFlyerLibProvider.get()?.getAppsFlyerUID(it)
        } catch (e: Throwable) {
            null
        }
        // A null UID is warned about only in debug builds. In other builds it is passed on with no
        // log.
        if (afId == null && isDebug()) {
            logger.logWarning("getAppsFlyerUID returned null")
        }
        afId
    }

    /**
     * screen_view events never get af_id. Other events get it only when the lookup returns a
     * non-null UID.
     */
    override val transformFunc: suspend (event: AnalyticsEvent) -> FirebaseEvent = {
        val event = FirebaseEvent(it)
        if (event.name != "screen_view") {
            afIdProvider.fetchAfId(afIdProvider.context)?.let {
                event.bundle.putString("af_id", it)
            }
        }
        event
    }

    /**
     * Most branches pass nullable values straight into setUserProperty, so a null field is sent as
     * null rather than skipped.
     */
    override suspend fun trackEvent(event: TrackingEvent) {
        when (event) {
            is TrackingEvent.UserValidated -> tracker.setUserProperty(
                "visitor_status",
                event.validated?.let {
                    // A null validated flag gives a null value rather than either label.
                    if (it) {
                        "validated"
                    } else {
                        "not validated"
                    }
                }
            )
            is TrackingEvent.UserEmail -> tracker.setUserProperty(
                "visitor_email",
                event.email
            )
            is TrackingEvent.UserPhone -> tracker.setUserProperty(
                "visitor_phone",
                event.phone
            )
            is TrackingEvent.UserFirstName -> tracker.setUserProperty(
                "visitor_first_name",
                event.firstName
            )
            is TrackingEvent.UserLastName -> tracker.setUserProperty(
                "visitor_last_name",
                event.lastName
            )
            is TrackingEvent.UserId -> {
                // The same id string goes to AppsFlyer and to Firebase, so both identify the user
                // alike. A null id reaches both as null.
                val idString = event.id?.toString()
                appsFlyerLibProvider.get()?.setCustomerUserId(idString)
                tracker.setUserId(idString)

                // A null or blank id counts as guest. For example, an id of 42 gives logged-in,
                // and an id whose string form is empty gives guest.
                tracker.setUserProperty(
                    "visitor_logged_status",
                    if (idString.isNullOrBlank()) {
                        "guest"
                    } else {
                        "logged-in"
                    }
                )
            }
            is TrackingEvent.CleverTapUserId -> {
                // A null id makes no call at all, unlike the branches that pass null through.
                event.id?.let { id ->
                    tracker.setUserProperty("ct_objectId", id)
                }
            }
            is TrackingEvent.UserAddressCountry -> tracker.setUserProperty(
                "visitor_country",
                event.country
            )
            is TrackingEvent.UserRegistrationDate -> tracker.setUserProperty(
                "visitor_first_register",
                event.registrationDate?.format("dd/MM/yyyy", Locale.US)
            )
            is TrackingEvent.UserRegistrationOption -> {
                val registrationOption = event.registrationOption
                // A missing option falls back to "create account". Any other value is formatted
                // with the US locale.
                val capitalized = if (registrationOption == null) "create account"
                else LocaleTextFormatter.format(registrationOption, Locale.US)
                // android or ios in any letter case count as App, and any other value counts as
                // Web. For platform IOS and no option, the property becomes "App: create account".
                val platform = event.platform.let {
                    if (it.equals("android", ignoreCase = true) || it.equals("ios", ignoreCase = true)) "App"
                    else  "Web"
                }
                tracker.setUserProperty("visitor_register_option", "$platform: $capitalized")
            }
            is TrackingEvent.UserMarketingPreference -> tracker.setUserProperty("visitor_mk_options", event.accepted?.toString())
            is TrackingEvent.Currency -> tracker.setUserProperty("visitor_currency","MAD")
            is TrackingEvent.UserOrdersNumber -> tracker.setUserProperty("visitor_orders_number", event.value)
            is TrackingEvent.UserOrdersCancelledNumber -> tracker.setUserProperty("visitor_cancelled_orders", event.value)
            is TrackingEvent.UserOrdersFirstDate -> tracker.setUserProperty("visitor_first_purchase", event.value)
            is TrackingEvent.UserOrdersLastDate -> tracker.setUserProperty("visitor_last_purchase", event.value)
            is TrackingEvent.UserOrdersValue -> tracker.setUserProperty("visitor_orders_value", event.value)
            is TrackingEvent.UserAverageOrderValue -> tracker.setUserProperty("visitor_aov", event.value)
            is TrackingEvent.AppLocale -> tracker.setUserProperty("app_language", event.locale)
            is TrackingEvent.UserOrdersLastVendor -> tracker.setUserProperty("last_order_vendor", event.value)
            is TrackingEvent.UserOrdersLastCity -> tracker.setUserProperty("last_order_city", event.value)
            is TrackingEvent.UserOrdersLastPlatform -> tracker.setUserProperty("last_order_platform", event.value)
            is TrackingEvent.UserLoyaltyCards -> tracker.setUserProperty("loyalty_card_provider", event.cardProviders.joinToString(","))
            is TrackingEvent.AnalyticsTracking -> tracker.setUserProperty("cmp_option", if (event.enabled) "Yes" else "No")
            is TrackingEvent.UserExternalMarketingProfileTransferPreference -> tracker.setUserProperty(
                "unlimitail_user",
                event.accepted?.let { if (it) "Yes" else "No" }
            )
            is TrackingEvent.UserExternalMarketingProfileEnrichmentPreference -> tracker.setUserProperty(
                "unlimitail_data",
                event.accepted?.let { if (it) "Yes" else "No" }
            )
            is TrackingEvent.UserExternalMarketingCommunicationPreference -> tracker.setUserProperty(
                "unlimitail_communication",
                event.accepted?.let { if (it) "Yes" else "No" }
            )
        }
        // Only the signal matters, because the collector never reads the timestamp. The channel
        // has no buffer, so send suspends until the collector takes the value.
        eventChannel.send(System.currentTimeMillis())
    }

    /**
     * Declared above init so the channel already exists when the collector starts.
     */
    private val eventChannel = Channel<Long>()
    init {
        // Bursts of user property changes are reported as a single event
        CoroutineScope(dispatchers.io).launch {
            // debounce(100) emits only after 100 ms pass without a new signal. Signals at 0, 50
            // and 120 ms produce one log at about 220 ms.
            eventChannel
                .consumeAsFlow()
                .debounce(100)
                .collect {
                    // Runs on the io dispatcher. tracker is assigned by then, since trackEvent
                    // needs it before sending any signal.
                    tracker.logEvent("user_data_updated", null)
                }
        }
    }
}
