/*
 * Exit-slide target function that computes the same as SlideOffsetLambda. It maps the sheet size
 * to the offset beyond the side the sheet leaves toward.
 */
package app.adaptive

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

internal class SlideSizeLambda(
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
