/*
 * Converts between sp and dp by linear interpolation over a pair of parallel lookup tables, where
 * fromSpValues[i] maps to toDpValues[i]. The two conversion directions share one interpolator and
 * differ only in which array serves as the lookup keys. Equality and hashing compare array
 * contents, so two converters built from equal tables are interchangeable.
 */
package app.fontscale

import java.util.Arrays
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

class FontScaleConverter(
    private val fromSpValues: FloatArray,
    private val toDpValues: FloatArray,
) : androidx.compose.ui.unit.fontscaling.FontScaleConverter {

    init {
        // Equal, non-empty lengths let each index pair a key with a value; the interpolator also
        // needs both arrays sorted ascending, because each is binary-searched in one direction.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }


    override fun convertDpToSp(dp: Float): Float =
        PiecewiseInterpolator.interpolate(dp, toDpValues, fromSpValues)

    override fun convertSpToDp(sp: Float): Float =
        PiecewiseInterpolator.interpolate(sp, fromSpValues, toDpValues)

    private object PiecewiseInterpolator {
        // Linear interpolation between the surrounding table points; beyond the last point the
        // last ratio is applied, below the first point it interpolates from zero.
        fun interpolate(inputValue: Float, inputFloats: FloatArray, outputFloats: FloatArray): Float {
            val sign = sign(inputValue)
            val absoluteValue = abs(inputValue)

            // The search runs on the magnitude and the sign is restored at the end, so -15
            // converts as 15 and is then negated.
            val index = Arrays.binarySearch(inputFloats, absoluteValue)

            if (index >= 0) {
                return sign * outputFloats[index]
            }
            // binarySearch returns -(insertionPoint + 1) on a miss. With keys [8, 10, 20] and
            // input 15 it returns -3, giving insertionPoint 2 and lowerIndex 1.
            val insertionPoint = -(index + 1)
            val lowerIndex = insertionPoint - 1

            // Input above every key is scaled by the last output/key ratio. With keys [8, 10, 20],
            // outputs [8, 10, 30] and input 40, this gives 30 / 20 * 40 = 60. A last key of 0
            // would make that ratio divide by zero, so 0 is returned.
            if (lowerIndex == inputFloats.size - 1) {
                val lastInputFloat = inputFloats[inputFloats.size - 1]
                val lastOutputFloat = outputFloats[outputFloats.size - 1]
                return if (lastInputFloat == 0f) {
                    0f
                } else {
                    sign * ((lastOutputFloat / lastInputFloat) * absoluteValue)
                }
            }

            val lowerInputFloat: Float
            val lowerOutputFloat: Float
            val upperInputFloat: Float
            val upperOutputFloat: Float

            // Input below the first key has no lower table point, so the origin (0, 0) is used as
            // the lower end.
            if (lowerIndex == -1) {
                lowerInputFloat = 0f
                lowerOutputFloat = 0f
                upperInputFloat = inputFloats[0]
                upperOutputFloat = outputFloats[0]
            } else {
                lowerInputFloat = inputFloats[lowerIndex]
                upperInputFloat = inputFloats[insertionPoint]
                lowerOutputFloat = outputFloats[lowerIndex]
                upperOutputFloat = outputFloats[insertionPoint]
            }

            // Equal bounds would divide by zero. In the example, lower (10, 10) and upper (20, 30)
            // give factor (15 - 10) / 10 = 0.5 and a result of 10 + 0.5 * 20 = 20.
            val factor = if (lowerInputFloat == upperInputFloat) {
                0f
            } else {
                (absoluteValue - lowerInputFloat) / (upperInputFloat - lowerInputFloat)
            }

            val clampedFactor = max(0f, min(1f, factor))
            val interpolatedValue = lowerOutputFloat + clampedFactor * (upperOutputFloat - lowerOutputFloat)

            return sign * interpolatedValue
        }
    }

    /**
     * Arrays use identity equality by default, so contents are compared explicitly to match
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is FontScaleConverter) {
            return false
        }
        return fromSpValues.contentEquals(other.fromSpValues) &&
                toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter{fromSpValues=${fromSpValues.contentToString()}, toDpValues=${toDpValues.contentToString()}}"
    }
}
