package app.adaptive

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

// Velocity threshold of the drag gesture: 100 dp in pixels.
internal class DensityOffsetProvider(
  private val density: Density,
) : () -> Float by {
    /**
     * At density 2.0 this returns 200 pixels.
     */
    with(density) { 100.dp.toPx() }
  }
