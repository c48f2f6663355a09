/*
 * Fills the whole draw area with the color state's current value, read at each draw.
 */
package app.stores

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawBehindColor(val color: State<Color>) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawRect(color.value)
    }
}
