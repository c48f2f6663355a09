/*
 * Enter-slide offset function: for a measured sheet size, returns the starting position beyond the
 * stored side via offsetForSide, using the stored pixel deltas.
 */
package app.adaptive

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

internal class SlideOffsetLambda(
  private val sideLayout: SheetSide,
  private val offsetDelta: Int,
  private val sizeDelta: Int,
) : (IntSize) -> IntOffset by { size ->
    offsetForSide(
      side = sideLayout,
      containerSize = size,
      offsetDelta = offsetDelta,
      sizeDelta = sizeDelta
    )
  }
