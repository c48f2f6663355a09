/*
 * Height fraction for a window sheet: full height on phones, otherwise 0.9 in portrait and 0.7 in
 * landscape.
 */
package app.adaptive

import app.window.WindowInfo

internal class WindowRatioProvider(
  private val windowInfo: WindowInfo,
) : () -> Float by {
    when (windowInfo.reachability) {
      WindowInfo.ReachabilityInfo.MOBILE -> 1.0f
      else -> when (windowInfo.orientation) {
        WindowInfo.Orientation.PORTRAIT -> 0.9f
        WindowInfo.Orientation.LANDSCAPE -> 0.7f
      }
    }
  }
