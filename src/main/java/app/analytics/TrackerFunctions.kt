package app.analytics

/** A tracker's consent check for one key. */
typealias ConsentGivenFunc = suspend (String) -> Boolean

/** A tracker's mapping of an analytics event to its own event type. */
typealias Processor<T> = suspend (AnalyticsEvent) -> T
