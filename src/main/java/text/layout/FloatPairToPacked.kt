package text.layout

/**
 * Both branches return the packed value wrapped by androidx.compose.ui.geometry.Offset.
 */
class FloatPairToPacked : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // false stands for the unspecified value (both coordinates NaN)
        if (p1 == false) {
            return androidx.compose.ui.geometry.Offset(9205357640488583168L)
        }
        val pair2 = p1 as List<*>
        // A null element fails at !!, a non-Float element fails the cast, and a list shorter than
        // two fails the index.
        val x = (pair2[0] as Float?)!!
        val y = (pair2[1] as Float?)!!
        // x in the high 32 bits, y in the low 32 bits
        val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        return androidx.compose.ui.geometry.Offset(packed)
    }
}
