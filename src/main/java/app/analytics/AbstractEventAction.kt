package app.analytics

/**
 * An [AnalyticsEvent] with typed values: [P] holds the values the event was built from and [B] is
 * the [Builder] that carries them and collects the data pairs sent with the event.
 */
abstract class AbstractEventAction<P, B>(builder: AnalyticsEvent.Builder) : AnalyticsEvent(builder) {

    /**
     * The typed values of an event, filled through a [Params.Builder]. The Int is the
     * default-argument mask that compiled callers pass; it carries no value.
     */
    open class Params @JvmOverloads constructor(@Suppress("UNUSED_PARAMETER") mask: Int = 0) {
        /** Collects the values before the [Params] are created. */
        open class Builder
    }

    /**
     * An event builder that also holds the event's [params]; a value read by a param lambda is read
     * from [params] when the lambda runs.
     */
    open class Builder<P>(params: Params?) : AnalyticsEvent.Builder() {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val params: P = params as P

        /**
         * Adds one data entry; [block] must give a [Pair] of key and value.
         */
        fun addParam(block: () -> Any?) = addData(block)
    }
}
