package app.brush

import androidx.compose.ui.graphics.Brush

/**
 * A fill given by a brush: the brush, its alpha, and the plain colour it stands for.
 */
interface BrushSpec {
    val alpha: Float
    val brushValue: Brush
    val color: Long
}
