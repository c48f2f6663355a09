/*
 * Anchor setup for the sheet drag: Presenting sits at offset 0 and Dismissed at the dismiss offset
 * given to the constructor.
 */
package app.adaptive

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.DraggableAnchorsConfig

@OptIn(ExperimentalFoundationApi::class)
internal class DraggableAnchorsLambda(
  private val dismissOffset: Float,
) : (DraggableAnchorsConfig<ProductCardPreview>) -> Unit by {
    with(it) { ProductCardPreview.Presenting at 0.0f }
    with(it) { ProductCardPreview.Dismissed at dismissOffset }
  }
