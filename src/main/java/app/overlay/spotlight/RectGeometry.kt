package app.overlay.spotlight

import androidx.compose.ui.geometry.Offset
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Half the diagonal of the box from (left, top) to (right, bottom), plus margin. A 6 x 8 box has diagonal 10, so
 * margin 2 gives 7.
 */
internal fun androidx.compose.ui.geometry.Rect.halfDiagonalWithMargin(margin: Float): Float {
    val width: Float = right - left
    val height: Float = bottom - top
    val diagonal: Float = sqrt(width.pow(2) + height.pow(2))
    // Clamped so a negative margin never yields a negative radius.
    return max(diagonal / 2 + margin, 0f)
}

internal fun androidx.compose.ui.geometry.Rect?.inflate(margin: Double): androidx.compose.ui.geometry.Rect {
    val value = margin.toFloat()
    return  if (this != null) {
        androidx.compose.ui.geometry.Rect(left - value, top - value, right + value, bottom + value)
    } else {
        // Both corners are zero offsets
        androidx.compose.ui.geometry.Rect(
            Offset(0F, 0F),
            Offset(0F, 0F)
        )
    }
}
