package app.brush

import g2.x0_2

data class BrushStyle(val value: androidx.compose.ui.graphics.Brush, override val alpha: Float) :
    BrushSpec {
    override val brushValue: x0_2
        get() = value
    /**
     * Always androidx.compose.ui.graphics.Color.Unspecified, whatever value and alpha hold.
     */
    override val color: Long
        get() = androidx.compose.ui.graphics.Color.Unspecified
}
