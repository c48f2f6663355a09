/*
 * Sheet scale: 1 on phones and 0.85 for every other reachability.
 */
package app.adaptive

import app.window.WindowInfo

internal class WindowScaleProvider(
  private val windowInfo: WindowInfo,
) : () -> Float by {
    when (windowInfo.reachability) {
      WindowInfo.ReachabilityInfo.MOBILE -> 1.0f
      else -> 0.85f
    }
  }
