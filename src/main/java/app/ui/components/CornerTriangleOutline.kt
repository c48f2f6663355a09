/*
 * Builds a shape outlining a small right triangle in the bottom-left corner of the laid-out area,
 * with both legs 16 long.
 */
package app.ui.components

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class CornerTriangleOutline: Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path()

        // Raw pixels, since density is not applied; layout direction is ignored, so the corner
        // stays left in right-to-left layouts.
        val cornerSize = 16f

        path.moveTo(0f, size.height - cornerSize) // move to bottom-left + corner size up
        path.lineTo(0f, size.height)                       // bottom-left corner
        path.lineTo(0f + cornerSize, size.height)  // bottom-left + corner size right

        return Outline.Generic(path)
    }
}
