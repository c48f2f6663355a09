package app.analytics

/**
 * An analytics event with a [name], key-value [data] and a [trackable] flag, created from a [Builder].
 */
open class AnalyticsEvent(builder: Builder) {
    // Convenience field for trackers
    val name: String = builder.name

    /**
     * Holds the builder's own map, so a later addData on the same builder shows up here.
     */
    val data: Map<String, Any?> = builder.data.value

    val trackable = builder.trackable

    open val transform: suspend (String) -> AnalyticsEvent = { this }


    /**
     * Values are written unquoted.
     */
    final override fun toString() = "{\"name\": $name, \"trackable\": $trackable, \"data\": $data}"

    open class Builder {
        /**
         * Building an event before name is set throws.
         */
        internal lateinit var name: String
        internal val data = lazy { hashMapOf<String, Any?>() }
        internal var trackable = true

        /**
         * @param block A function that creates a [Pair] of [String]-[Any]
         */
        @Suppress("UNCHECKED_CAST")
        fun addData(block: () -> Any?) {
            // A duplicate key replaces the earlier value.
            data.value += block() as Pair<String, Any?>
        }

    }

}
