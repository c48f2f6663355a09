package ralrimex

import g8.a_2

/**
 * Two instances are equal only when size class and posture match.
 */
data class WindowAdaptiveInfo(val windowSizeClass: a_2, val windowPosture: Posture)
