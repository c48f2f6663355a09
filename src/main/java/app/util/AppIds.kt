package app.util

/** Small string builders for texts and intent action names. */
object AppIds {

    /** The two texts one after the other. */
    @JvmStatic
    fun concat(first: String?, second: String?): String = first.orEmpty() + second.orEmpty()
}
