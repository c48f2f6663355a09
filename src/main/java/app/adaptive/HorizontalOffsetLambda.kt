/*
 * Offset lambda for leading and trailing sheets. It shifts the sheet along x by the drag state's
 * current offset, rounded to whole pixels, and keeps y at 0. requireOffset throws until anchors
 * exist.
 */
package app.adaptive

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

@OptIn(ExperimentalFoundationApi::class)
internal class HorizontalOffsetLambda(
  private val anchors: AnchoredDraggableState<ProductCardPreview>,
) : (Density) -> IntOffset by {
    IntOffset(anchors.requireOffset().roundToInt(), 0)
  }
