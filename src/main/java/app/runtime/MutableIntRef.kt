package app.runtime

/**
 * The constructor argument is not stored; element always starts at 0.
 */
class MutableIntRef(@Suppress("UNUSED_PARAMETER") initial: Int = 0) {
    @JvmField
    var element: Int = 0

    override fun toString(): String {
        // The hash is printed in hex, so hash 255 shows as ff.
        return "IntRef(element = ${element})@${hashCode().toString(16)}"
    }
}
