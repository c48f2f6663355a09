/*
 * Holds four nullable SpanStyle values and compares them by value. equals checks each field in
 * turn, and hashCode folds the fields together with the factor 31.
 */
package text.layout

class CornerSizes(
    @JvmField val topStart: androidx.compose.ui.text.SpanStyle?,
    @JvmField val topEnd: androidx.compose.ui.text.SpanStyle?,
    @JvmField val bottomEnd: androidx.compose.ui.text.SpanStyle?,
    @JvmField val bottomStart: androidx.compose.ui.text.SpanStyle?
) {
    /**
     * Mask 15 has bit 0 set, so all four fields are null.
     */
    constructor() : this(null, 15)

    // bit 0 of the mask drops the given value
    constructor(topStart: androidx.compose.ui.text.SpanStyle?, mask: Int) : this(if ((mask and 1) != 0) null else topStart, null, null, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is CornerSizes) {
            if (this.topStart != other.topStart) {
                return false
            }
            if (this.topEnd != other.topEnd) {
                return false
            }
            if (this.bottomEnd != other.bottomEnd) {
                return false
            }
            if (this.bottomStart != other.bottomStart) {
                return false
            }
            return true
        }
        return false
    }

    /**
     * A null field adds 0, so an instance with all four fields null hashes to 0.
     */
    override fun hashCode(): Int {
        val i = (this.topStart?.hashCode() ?: 0) * 31
        val i1 = (i + (this.topEnd?.hashCode() ?: 0)) * 31
        val i2 = (i1 + (this.bottomEnd?.hashCode() ?: 0)) * 31
        return i2 + (this.bottomStart?.hashCode() ?: 0)
    }
}
