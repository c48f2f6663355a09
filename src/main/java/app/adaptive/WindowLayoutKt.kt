/*
 * Shows sheet content in a full-screen box, pinned to the bottom on phones and centered on other
 * devices. Height fraction, scale and both transitions are derived from the window info through
 * the provider lambdas. The fraction and scale go to WindowSheetSurface as State, while the
 * transitions are read once and passed to AnimatedSheet.
 */
package app.adaptive

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.animation.AnimatedSheet
import app.component.SheetStyle
import app.window.WindowInfo

@Composable
fun WindowContent(
  style: SheetStyle?,
  content: ComposableLambda,
  windowInfo: WindowInfo,
) {
  Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.BottomCenter,
  ) {
    // On phones the fraction and scale are both 1. Larger windows get 0.9 or 0.7 of the height and
    // a scale of 0.85.
    val heightFraction = derivedStateOf(WindowRatioProvider(windowInfo))
    val scale = derivedStateOf(WindowScaleProvider(windowInfo))
    val enterTransition = derivedStateOf(WindowEnterSpecProvider(windowInfo))
    val exitTransition = derivedStateOf(WindowSpecProvider(windowInfo))
    val isDarkTheme = isSystemInDarkTheme()

    // Phones keep the sheet at the bottom, other devices center it.
    Box(
      modifier = Modifier.fillMaxSize(),
      contentAlignment = if (windowInfo.reachability == WindowInfo.ReachabilityInfo.MOBILE) {
        Alignment.BottomCenter
      } else {
        Alignment.Center
      },
    ) {
      AnimatedSheet(
        enter = enterTransition.value,
        exit = exitTransition.value,
      ) {
        WindowSheetSurface(heightFraction, scale, style, isDarkTheme, windowInfo, content)
      }
    }
  }
}
