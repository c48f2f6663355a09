package styling

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

// Two crossing diagonals, each end pulled in by half of the given width
internal fun DrawScope.xShapePath(inset: Dp): Path {
    val path = Path()
    val halfStrokeWidth = inset.toPx()
    // Clamped at zero, so an inset larger than the area makes the diagonals span all of it.
    // Example: a 100x60 px area with a 10 px inset gives 10..90 by 10..50.
    val halfWidth = if (size.width - halfStrokeWidth > 0f) halfStrokeWidth else 0f
    val halfHeight = if (size.height - halfStrokeWidth > 0f) halfStrokeWidth else 0f
    val topLeftX = 0f + halfWidth
    val topLeftY = 0f + halfHeight
    val bottomRightX = size.width - halfWidth
    val bottomRightY = size.height - halfHeight
    path.moveTo(topLeftX, topLeftY)
    path.lineTo(bottomRightX, bottomRightY)
    // The second diagonal starts a new subpath, bottom-left to top-right.
    path.moveTo(topLeftX, bottomRightY)
    path.lineTo(bottomRightX, topLeftY)
    return path
}
