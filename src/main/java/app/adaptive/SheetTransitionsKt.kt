/*
 * Shared offset math and animation specs for sheets. offsetForSide turns a side and the measured
 * container size into a position just beyond that side, and the slide lambdas use it.
 * sheetModifier clips portrait phone sheets or applies the styled surface on other devices.
 * enterSpec and exitSpec supply the fade-and-scale animations used when sheets don't slide.
 */
package app.adaptive

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.component.SheetStyle
import app.style.applySheetStyle
import app.style.applySheetSurface
import app.style.sheetCornerRadius
import app.window.WindowInfo

// Offset just outside the container on the given side; the paddings push it past the margins.
internal fun offsetForSide(
  side: SheetSide,
  containerSize: IntSize,
  offsetDelta: Int,
  sizeDelta: Int,
): IntOffset = when (side) {
  // Vertical sides add sizeDelta and horizontal sides add offsetDelta. For example, a 600 px tall
  // sheet with a delta of 60 starts at y = 660 for BOTTOM.
  SheetSide.BOTTOM -> IntOffset(
    x = 0,
    y = containerSize.height + sizeDelta,
  )
  SheetSide.TOP -> IntOffset(
    x = 0,
    y = -containerSize.height - sizeDelta,
  )
  SheetSide.TRAILING -> IntOffset(
    x = containerSize.width + offsetDelta,
    y = 0,
  )
  SheetSide.LEADING -> IntOffset(
    x = -containerSize.width - offsetDelta,
    y = 0,
  )
  // A center sheet moves half its height down with no delta, so 600 px gives y = 300.
  SheetSide.CENTER -> IntOffset(
    x = 0,
    y = containerSize.height / 2,
  )
}

internal fun sheetModifier(
  windowInfo: WindowInfo,
  shouldApplyElevation: Boolean,
  style: SheetStyle,
): Modifier {
  // Phones get only top-corner rounding, and only in portrait with a nonzero radius. Every other
  // reachability gets the full surface and style.
  return when (windowInfo.reachability) {
    WindowInfo.ReachabilityInfo.MOBILE -> {
      val resolvedCornerRadius = sheetCornerRadius(style)
      if (windowInfo.orientation == WindowInfo.Orientation.PORTRAIT && resolvedCornerRadius != 0.dp) {
        Modifier.clip(
          RoundedCornerShape(
            topStart = resolvedCornerRadius,
            topEnd = resolvedCornerRadius,
          )
        )
      } else {
        Modifier
      }
    }
    else -> Modifier
      .applySheetSurface(style, shouldApplyElevation)
      .applySheetStyle(style)
  }
}

/**
 * Fade and scale share one 250 ms tween, with the scale starting at 80%.
 */
internal fun enterSpec(): EnterTransition {
  val spec = tween<Float>(250)
  return fadeIn(animationSpec = spec) +
    scaleIn(
      animationSpec = spec,
      initialScale = 0.8f,
    )
}

internal fun exitSpec(): ExitTransition =
  fadeOut(animationSpec = tween(100))
