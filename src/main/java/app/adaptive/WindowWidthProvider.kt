/*
 * Width cap by width size class: 400 dp for compact, 480 dp for medium and 560 dp for expanded,
 * all taken from SheetLayout.
 */
package app.adaptive

import androidx.compose.ui.unit.Dp
import app.window.WindowInfo

internal class WindowWidthProvider(
  private val windowInfo: WindowInfo,
) : () -> Dp by {
    when (windowInfo.widthSizeClass) {
      WindowInfo.WindowType.COMPACT -> SheetLayout.widthSmall
      WindowInfo.WindowType.MEDIUM -> SheetLayout.widthMedium
      WindowInfo.WindowType.EXPANDED -> SheetLayout.widthLarge
    }
  }
