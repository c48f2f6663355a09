/*
 * Rect helpers for in-place scaling and a containment check.
 */
package app.orders.data

import android.graphics.Rect
import kotlin.math.round

internal const val INITIAL_VALUE: Int = 0

// Scales every edge by the absolute factors, rounding half to even.
internal fun Rect.scaleRect(scales: Float, scaleY: Float) {
    val scaleX: Float = Math.abs(scales)
    val scaleY2: Float = Math.abs(scaleY)
    // Exactly 1 on both axes leaves the Rect untouched; e.g. factors -2 and 1 become 2 and 1, so
    // left 3 and right 5 become 6 and 10.
    if (scaleX == 1.0f && scaleY2 == 1.0f) return

    left = round(left * scaleX).toInt()
    top = round(top * scaleY2).toInt()
    right = round(right * scaleX).toInt()
    bottom = round(bottom * scaleY2).toInt()
}

/**
 * True when the receiver lies inside the given Rect, shared edges included.
 */
internal fun Rect.containsRect(rect: Rect): Boolean = left >= rect.left && top >= rect.top && right <= rect.right && bottom <= rect.bottom
