/*
 * Draws a blurred, offset shadow of a rounded rectangle covering the whole draw area; the
 * rectangle itself is invisible because its fill is the shadow color at zero alpha.
 */
package styling

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

class ShadowRectDrawer(
    val radius: Dp,
    val offsetX: Dp,
    val offsetY: Dp,
    val cornerRadius: Dp,
    val color: Color
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val nativeForegroundColor = color.toArgb()
        val nativeBackgroundColor = color.copy(alpha = 0f).toArgb()
        val size = drawScope.size
        val paint = Paint().apply {
            asFrameworkPaint().color = nativeBackgroundColor
            asFrameworkPaint().setShadowLayer(
                with(drawScope) { radius.toPx() },
                with(drawScope) { offsetX.toPx() },
                with(drawScope) { offsetY.toPx() },
                nativeForegroundColor
            )
        }

        val canvas = drawScope.drawContext.canvas
        // Spans from the origin to the scope size, so the shadow follows the element's bounds; the
        // same corner radius is used for both axes.
        canvas.drawRoundRect(
            0f,
            0f,
            size.width,
            size.height,
            with(drawScope) { cornerRadius.toPx() },
            with(drawScope) { cornerRadius.toPx() },
            paint
        )
    }
}
