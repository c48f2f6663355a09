/*
 * Forwards a few analytics events to the Smartlook session recorder and keeps Smartlook's user
 * profile in step with stored user properties. A true value of the recording setting starts
 * Smartlook, waits three seconds, and sets isRecording from the reported status; isRecording gates
 * both isAllowed and dispatch. Each property update from trackEvent is stored one per kind and
 * sends a timestamp into a conflated channel. Once recording begins, a single job debounces those
 * timestamps and copies the stored properties onto the Smartlook user. Stop and resume events
 * switch rendering off and later restore the saved mode.
 */
package analytics

import app.analytics.AnalyticsEvent
import app.analytics.Tracker
import app.analytics.TrackingEvent
import app.resource.AppDispatchers
import app.settings2.SettingsInteractor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.smartlook.android.core.api.Session
import com.smartlook.android.core.api.Smartlook
import com.smartlook.android.core.api.enumeration.Status
import com.smartlook.android.core.video.annotation.RenderingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.net.URL
import java.util.concurrent.CopyOnWriteArraySet

public class SmartlookTracker(
    private val settingsInteractor: SettingsInteractor,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    override val dispatchers: AppDispatchers,
) : Tracker<SmartlookEvent>() {

    /**
     * Holds the mode read at the last stop_rendering_smartlook event, and updateRenderingMode
     * restores it. It stays null until the first stop.
     */
    var savedRenderingMode: RenderingMode? = null
    /**
     * Set true only when SessionStateCollector sees a status other than NotRecording. It is set
     * false when the setting turns off or Smartlook does not record.
     */
    private var isRecording: Boolean = false
    /**
     * Kept so that a later true setting does not launch a second consumer of eventQueue. The flow
     * from consumeAsFlow can be collected only once.
     */
    private var profileSyncJob: Job? = null

    /**
     * Smartlook.instance is first touched on the first dispatch or setting value. The URL listener
     * is registered once, on that first access.
     */
    private val smartlook = lazy {
        Smartlook.instance.also {
            it.user.session.listeners.add(UrlChangeListener())
        }
    }

    // Conflated channel; every user property change sends a timestamp that is debounced before syncing the user
    private val eventQueue = Channel<Long>(Channel.CONFLATED)

    init {
        CoroutineScope(dispatchers.io).launch {
            if (requiresConsent) return@launch

            // This point is reached only when requiresConsent is false. Observation of the
            // recording setting starts after a five-second wait.
            delay(5000)

            settingsInteractor.observeRecordingEnabled().collect(SessionStateCollector())
        }
    }

    /**
     * True only for the five listed names, and only when the event is trackable and recording is
     * on. For example, "screen_view" with isRecording false gives false.
     */
    override fun isAllowed(e: AnalyticsEvent): Boolean = with(e) {
        val isSupported = when (name) {
            "resume_rendering_smartlook",
            "logout",
            "stop_rendering_smartlook",
            "screen_view",
            "login",
            -> true
            else -> false
        }
        trackable && isSupported && isRecording
    }

    override val requiresConsent: Boolean = true

    /**
     * True for the keys "property" and "event", false for any other key.
     */
    override val consentGiven: suspend (String) -> Boolean = { key ->
        key == "property" || key == "event"
    }

    override val trackerName: String = "Smartlook"
    override val transformFunc: suspend (AnalyticsEvent) -> SmartlookEvent = { e ->
        SmartlookEvent(e)
    }

    /**
     * isRecording is checked again, so an event accepted earlier is dropped if recording stopped
     * in between.
     */
    override suspend fun dispatch(event: SmartlookEvent) {
        if (!isRecording) return

        val smartlook = smartlook.value

        when (event.name) {
            "screen_view" -> {
                // A screen_view without a screen_name string parameter is ignored.
                event.params.getString("screen_name")?.also { screenName ->
                    smartlook.trackNavigationEnter(screenName)
                }
            }
            "login" -> {}
            "logout" -> {
                // Stored properties are cleared so the next sync does not copy the previous user's
                // details onto the new user that openNew starts.
                userProperties.clear()
                smartlook.user.openNew()
            }
            "stop_rendering_smartlook" -> {
                savedRenderingMode = Smartlook.instance.preferences.renderingMode
                Smartlook.instance.preferences.renderingMode = RenderingMode.NO_RENDERING
            }
            "resume_rendering_smartlook" -> {
                // The restore runs in its own coroutine, so dispatch returns without waiting for
                // the one-second delay.
                CoroutineScope(dispatchers.io).launch {
                    updateRenderingMode()
                }
            }
        }
    }

    /**
     * Holds at most one entry per stored kind. UserProfileCollector reads it from another
     * coroutine while trackEvent edits it, and the copy-on-write set lets find iterate without
     * concurrent modification errors.
     */
    private val userProperties: MutableSet<TrackingEvent> = CopyOnWriteArraySet()

    /**
     * Only UserId, UserEmail, UserRegistrationDate and AnalyticsTracking are stored, each by
     * removing the old entry of that kind before adding. A UserId with a null id only removes the
     * stored one. Every call, including the empty branches, still sends a timestamp.
     */
    public override suspend fun trackEvent(event: TrackingEvent) {
        when (event) {
            is TrackingEvent.UserId -> {
                if (event.id != null) {
                    userProperties.removeIf { it is TrackingEvent.UserId }
                    userProperties.add(event)
                } else {
                    userProperties.removeIf { it is TrackingEvent.UserId }
                }
            }
            is TrackingEvent.UserEmail -> {
                userProperties.removeIf { it is TrackingEvent.UserEmail }
                userProperties.add(event)
            }
            is TrackingEvent.UserPhone -> {}
            is TrackingEvent.UserFirstName -> {}
            is TrackingEvent.UserLastName -> {}
            is TrackingEvent.UserValidated -> {}
            is TrackingEvent.UserRegistrationDate -> {
                userProperties.removeIf { it is TrackingEvent.UserRegistrationDate }
                userProperties.add(event)
            }
            is TrackingEvent.UserRegistrationOption -> {}
            is TrackingEvent.UserAddressCountry -> {}
            is TrackingEvent.UserMarketingPreference -> {}
            is TrackingEvent.UserLoyaltyCards -> {}
            is TrackingEvent.AppLocale -> {}
            is TrackingEvent.AnalyticsTracking -> {
                userProperties.removeIf { it is TrackingEvent.AnalyticsTracking }
                userProperties.add(event)
            }
            is TrackingEvent.Currency -> {}
            is TrackingEvent.UserAverageOrderValue -> {}
            is TrackingEvent.UserOrdersCancelledNumber -> {}
            is TrackingEvent.UserOrdersFirstDate -> {}
            is TrackingEvent.UserOrdersLastCity -> {}
            is TrackingEvent.UserOrdersLastDate -> {}
            is TrackingEvent.UserOrdersLastPlatform -> {}
            is TrackingEvent.UserOrdersLastVendor -> {}
            is TrackingEvent.UserOrdersNumber -> {}
            is TrackingEvent.UserOrdersValue -> {}
            is TrackingEvent.UserExternalMarketingCommunicationPreference -> {}
            is TrackingEvent.UserExternalMarketingProfileEnrichmentPreference -> {}
            is TrackingEvent.UserExternalMarketingProfileTransferPreference -> {}
            is TrackingEvent.CleverTapUserId -> {}
        }

        // The channel is conflated, so this send does not suspend; only the latest timestamp is
        // kept until the debounced collector takes it.
        eventQueue.send(System.currentTimeMillis())
    }

    /**
     * Called after two seconds with no new timestamp. For example, updates at 0, 500 and 1200 ms
     * give one emit at about 3200 ms. The emitted value is not used; the set is read at that
     * moment.
     */
    private inner class UserProfileCollector : FlowCollector<Long> {
        override suspend fun emit(value: Long) {
            val email = userProperties.find { it is TrackingEvent.UserEmail }
                as TrackingEvent.UserEmail?

            email?.also {
                smartlook.value.user.email = it.email
            }

            val userId = userProperties.find { it is TrackingEvent.UserId }
                as TrackingEvent.UserId?

            userId?.also {
                // A stored UserId always has a non-null id, because trackEvent adds it only in
                // that case.
                smartlook.value.user.identifier = it.id.toString()
            }

            val firstName = userProperties.find { it is TrackingEvent.UserFirstName }
                as TrackingEvent.UserFirstName?

            firstName?.also {
                smartlook.value.user.name = it.firstName
            }
        }
    }

    /**
     * Waits one second, then puts back the mode saved by the last stop.
     */
    private suspend fun updateRenderingMode() {
        delay(1000)

        // Nothing is restored if a resume arrives before any stop has saved a mode.
        val mode = savedRenderingMode ?: return

        Smartlook.instance.preferences.renderingMode = mode
    }

    /**
     * Stores each session URL that Smartlook reports under the Crashlytics custom key "smartlook",
     * so crash reports carry the latest URL.
     */
    private inner class UrlChangeListener : Session.Listener {
        override fun onUrlChanged(url: URL) {
            firebaseCrashlytics.setCustomKey("smartlook", url.toString())
        }
    }

    /**
     * A false value stops Smartlook at once. A true value starts it and gives it three seconds
     * before reading its status.
     */
    private inner class SessionStateCollector : FlowCollector<Boolean> {
        public override suspend fun emit(value: Boolean) {
            if (!value) {
                isRecording = false
                smartlook.value.stop()
                return
            }

            smartlook.value.start()
            delay(3000)

            val state = smartlook.value.state
            if (state.status !is Status.NotRecording) {
                isRecording = true

                // The sync job is launched only when none is active, because a second collection
                // of eventQueue's flow would fail.
                if (profileSyncJob?.isActive != true) profileSyncJob = CoroutineScope(dispatchers.io).launch {
                    eventQueue.consumeAsFlow()
                        .debounce(2000)
                        .collect(UserProfileCollector())
                }
            } else {
                isRecording = false

                val notRecordingErrorSet = listOf(
                    Status.NotRecording.Cause.PROJECT_LIMIT_REACHED,
                    Status.NotRecording.Cause.STORAGE_LIMIT_REACHED,
                )

                // The cast holds because this branch is reached only for NotRecording. Only the
                // project or storage limit turns the setting off; any other cause just stops
                // Smartlook.
                if ((state.status as Status.NotRecording).cause in notRecordingErrorSet) {
                    // Project or storage limit reached: switch recording off in the settings
                    settingsInteractor.disableRecording()
                }

                smartlook.value.stop()
            }
        }
    }
}
