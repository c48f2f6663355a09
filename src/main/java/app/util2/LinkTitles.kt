package app.util2

/**
 * Titles of the legal links.
 */
object LinkTitles {
    object Formatter {
        /** The title text of [value]; a missing value gives an empty title. */
        fun format(value: Any?): String = value?.toString() ?: ""
    }
}
