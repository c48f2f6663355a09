package app.analytics

import kotlinx.coroutines.flow.FlowCollector

class EventSubscriber(
    private val tracker: Tracker<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Dispatch failures are caught here, so collection goes on.
        try {
            tracker.dispatch(value)
        } catch (throwable: Throwable) {
            // flushAction picks the sink: tracker logger if true, else stdout.
            if (tracker.flushAction.invoke()) {
                tracker.getLogger().i(throwable)
            } else {
                println("Error posting event: $throwable")
            }
        }
    }
}
