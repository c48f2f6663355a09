/*
 * Ends a flow chain: each collected value is passed to the tracker's dispatch, and any throwable
 * from that call is reported, not rethrown, so collection goes on.
 */
package app.analytics

import kotlinx.coroutines.flow.FlowCollector

class EventSubscriber(
    private val tracker: Tracker<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        try {
            tracker.dispatch(value)
        } catch (throwable: Throwable) {
            // A debug tracker logs to its logger, else stdout.
            if (tracker.isDebug()) {
                tracker.logger.logThrowable(throwable)
            } else {
                println("Error posting event: $throwable")
            }
        }
    }
}
