/*
 * Height cap by height size class: none for compact, 800 dp for medium and 900 dp for expanded.
 */
package app.adaptive

import androidx.compose.ui.unit.Dp
import app.window.WindowInfo

internal class WindowSizeProvider(
  private val windowInfo: WindowInfo,
) : () -> Dp by {
    when (windowInfo.heightSizeClass) {
      WindowInfo.WindowType.COMPACT -> Dp.Unspecified
      WindowInfo.WindowType.MEDIUM -> SheetLayout.widthExpanded
      WindowInfo.WindowType.EXPANDED -> SheetLayout.widthWide
    }
  }
