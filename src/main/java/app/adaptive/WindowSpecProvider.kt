/*
 * Exit animation for window sheets. On phones the sheet slides down by a tenth of its height and
 * shrinks to 80% over 250 ms while fading out over 200 ms. Other devices use exitSpec.
 */
package app.adaptive

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideOutVertically
import app.window.WindowInfo

internal class WindowSpecProvider(
  private val windowInfo: WindowInfo,
) : () -> ExitTransition by {
    when (windowInfo.reachability) {
      WindowInfo.ReachabilityInfo.MOBILE ->
        slideOutVertically(animationSpec = tween(250), targetOffsetY = DivideBy10()) +
          scaleOut(animationSpec = tween(250), targetScale = 0.8f) +
          fadeOut(animationSpec = tween(200))
      else ->
        exitSpec()
    }
  }
