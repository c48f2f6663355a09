package app.overlay.spotlight

import f2.f_2
import f2.g_2
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Half the diagonal of the box from (a, b) to (c, d), plus margin. A 6 x 8 box has diagonal 10, so
 * margin 2 gives 7.
 */
internal fun androidx.compose.ui.geometry.Rect.halfDiagonalWithMargin(margin: Float): Float {
    val width: Float = c - a
    val height: Float = d - b
    val diagonal: Float = sqrt(width.pow(2) + height.pow(2))
    // Clamped so a negative margin never yields a negative radius.
    return max(diagonal / 2 + margin, 0f)
}

internal fun androidx.compose.ui.geometry.Rect?.inflate(margin: Double): androidx.compose.ui.geometry.Rect {
    val value = margin.toFloat()
    return  if (this != null) {
        f_2(a - value, b - value, c + value, d + value)
    } else {
        // Both corners are packed zero offsets (x in the high 32 bits, y in the low 32 bits)
        g_2.a(
            (0F.toRawBits().toLong() shl 32) or (0F.toRawBits().toLong() and 0xFFFFFFFFL),
            (0F.toRawBits().toLong() shl 32) or (0F.toRawBits().toLong() and 0xFFFFFFFFL)
        )
    }
}
