package app.analytics

import app.resource.AppDispatchers
import app.resource.CoroutineJobs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Fans analytics events and consent events out to every [Tracker].
 */
class Analytics(
    coroutineJobs: CoroutineJobs,
    coroutineDispatchers: AppDispatchers,
    trackers: List<Tracker<Any?>>,
) {
    /**
     * Cancelling coroutineJobs.main cancels every tracker collector launched below.
     */
    private val scope = CoroutineScope(coroutineJobs.main + coroutineDispatchers.default)

    /**
     * Events are sent through a [Channel] and shared with the trackers as a hot flow.
     */
    private val eventChannel = Channel<AnalyticsEvent>(Channel.UNLIMITED)

    /**
     * Buffered hot flow of the events sent to [eventChannel].
     */
    private val eventFlow = eventChannel.receiveAsFlow()
        .buffer(capacity = Channel.UNLIMITED, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        .shareIn(scope, SharingStarted.Eagerly, replay = 0)

    /**
     * Same as [eventChannel], for consent [TrackingEvent]s.
     */
    val consentChannel = Channel<TrackingEvent>()

    /**
     * Same as [eventFlow], for consent [TrackingEvent]s.
     */
    private val consentFlow = consentChannel.receiveAsFlow()
        .buffer(capacity = Channel.UNLIMITED, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        .shareIn(scope, SharingStarted.Eagerly, replay = 0)

    /**
     * Every tracker gets one collector for consent events and one for analytics events.
     */
    init {
        trackers.forEach { tracker ->
            if (tracker.isDebug()) {
                // runBlocking blocks the constructing thread until consentGiven returns; this
                // happens only for debug trackers.
                tracker.logger.forTag("Analytics.${tracker.trackerName}")
                    .logWarning("Init running with:\tdryRun=${tracker.requiresConsent}\tconsentGiven=${runBlocking(EmptyCoroutineContext) { tracker.consentGiven(NO_VERSION) }}")
            }
            /** Set up an observer for consent; skipped while [Tracker.requiresConsent] is set **/
            scope.launch {
                // Repeated equal consent events are dropped, and each distinct one re-queries
                // consent. When requiresConsent is set, takeUnless yields null, so this coroutine
                // ends without collecting.
                consentFlow.distinctUntilChanged()
                    .takeUnless { tracker.requiresConsent }
                    ?.map { tracker.consentGiven(NO_VERSION) }
                    ?.onStart {
                        // Logs the current consent state once, before any consent event arrives.
                        emit(tracker.consentGiven(NO_VERSION))
                    }
                    ?.catch {
                        // An error ends this tracker's consent logging only; the other collectors
                        // keep running.
                        tracker.logger.forTag("Analytics.${tracker.trackerName}").logWarning(it.toString())
                    }
                    ?.collect {
                        tracker.logger.forTag("Analytics.${tracker.trackerName}").logWarning("consentGiven=$it")
                    }
            }

            /** Set up an observer for events; skipped while [Tracker.requiresConsent] is set **/
            scope.launch {
                // With replay = 0, events shared before this collector subscribes never reach it.
                eventFlow.takeUnless { tracker.requiresConsent }
                    ?.filter { tracker.isAllowed(it) }
                    ?.map { it.transform(tracker.trackerName) }
                    ?.transform {
                        // Consent is checked per event by the transformed event's name; events
                        // without consent are dropped silently.
                        if (tracker.consentGiven(it.name)) emit(it)
                    }
                    ?.flowOn(tracker.dispatchers.io)
                    ?.transform {
                        // The flowOn below also moves transformFunc onto the io dispatcher.
                        emit(tracker.transformFunc(it))
                    }
                    ?.flowOn(tracker.dispatchers.io)
                    ?.onStart {
                        tracker.logger.forTag("Analytics.${tracker.trackerName}").logWarning("Collecting events")
                    }
                    ?.catch {
                        // Only upstream errors land here, and they stop this tracker's events for
                        // good. Exceptions thrown by dispatch in collect are not caught here.
                        tracker.logger.forTag("Analytics.${tracker.trackerName}").logWarning(it.toString())
                    }
                    ?.collect {
                        tracker.dispatch(it)
                    }
            }
        }
    }

    /**
     * Sends an analytics event to the buffered channel.
     */
    suspend fun sendEvent(event: AnalyticsEvent) = eventChannel.send(event)

    /**
     * Offers an event without suspending.
     */
    fun trackEvent(event: AbstractEventAction<*, *>) {
        // Succeeds only if the channel takes the event at once. The result is ignored, so a
        // refused event is lost.
        eventChannel.trySend(event)
    }

    companion object {
        /** The consent key of a check that is not about one event or version. */
        const val NO_VERSION = "no_version"
    }
}
