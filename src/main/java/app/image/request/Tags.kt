package app.image.request

/** A map of objects attached to an [ImageRequest] instance. */
data class Tags internal constructor(private val tags: Map<Class<*>, Any>) {

    companion object {
        /**
         * Shared empty instance. Data-class equality compares the map, so any Tags built from an
         * empty map equals this.
         */
        val EMPTY = Tags(emptyMap())
    }
}
