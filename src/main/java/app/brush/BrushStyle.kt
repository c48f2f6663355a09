/*
 * Adapts a Compose Brush and an alpha to BrushSpec, so anything reading brushValue gets the
 * wrapped brush as given.
 */
package app.brush

import androidx.compose.ui.graphics.Brush

/**
 * As a data class, equality, hashing and copy cover both value and alpha.
 */
data class BrushStyle(val value: androidx.compose.ui.graphics.Brush, override val alpha: Float) :
    BrushSpec {
    override val brushValue: Brush
        get() = value
    /**
     * Always androidx.compose.ui.graphics.Color.Unspecified, whatever value and alpha hold.
     */
    override val color: Long
        get() = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
}
