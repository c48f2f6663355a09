/*
 * Draws only the shadow of a given path: the fill is the shadow color at zero alpha, so the path
 * itself is invisible while the paint's shadow layer, in the full color, shows blurred and offset.
 */
package styling

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

class ShadowPathDrawer(
    val color: Color,
    val radius: Dp,
    val offsetX: Dp,
    val offsetY: Dp,
    val path: Path
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val nativeForegroundColor = color.toArgb()
        val nativeBackgroundColor = color.copy(alpha = 0f).toArgb()
        val paint = Paint().apply {
            asFrameworkPaint().color = nativeBackgroundColor
            // Radius and offsets are converted from dp to pixels with the density of the current
            // draw scope.
            asFrameworkPaint().setShadowLayer(
                with(drawScope) { radius.toPx() },
                with(drawScope) { offsetX.toPx() },
                with(drawScope) { offsetY.toPx() },
                nativeForegroundColor
            )
        }

        val canvas = drawScope.drawContext.canvas
        canvas.drawPath(path, paint)
    }
}
