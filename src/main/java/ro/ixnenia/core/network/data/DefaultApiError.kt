package ro.ixnenia.core.network.data

/** An error body of the shop server: its code and message. */
abstract class DefaultApiError(
    open var code: Int? = null,
    open var message: String? = null,
) {
    /** The text to show for this error; null when it has none. */
    open fun errorBodyString(): String? = message
}
