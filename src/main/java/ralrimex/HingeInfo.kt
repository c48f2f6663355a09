package ralrimex

import f2.f_2

/**
 * Value type. Equality and copy cover all five fields.
 */
data class HingeInfo(
    val bounds: f_2,
    val isFlat: Boolean,
    val isVertical: Boolean,
    val isSeparating: Boolean,
    val isOccluding: Boolean
)
