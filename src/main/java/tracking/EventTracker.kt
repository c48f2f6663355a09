package tracking

/**
 * Receives an event as its key-value data and hands it on to an analytics SDK.
 */
interface EventTracker {
    fun pushEvent(data: Map<String, Any?>)
}
