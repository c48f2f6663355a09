/*
 * Fills the whole drawing area with one fixed colour, shaped as a DrawScope callback.
 */
package app.cart.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawBackgroundColor(
    private val color: Color,
): Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawRect(color)
    }

}
