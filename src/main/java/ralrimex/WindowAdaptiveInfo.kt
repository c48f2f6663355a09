/*
 * Pairs a WindowSizeClass with a Posture in one value.
 */
package ralrimex

import androidx.window.core.layout.WindowSizeClass

data class WindowAdaptiveInfo(val windowSizeClass: WindowSizeClass, val windowPosture: Posture)
