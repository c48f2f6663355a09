/*
 * Holds one hinge's bounds as a Compose Rect, with four flags.
 */
package ralrimex


data class HingeInfo(
    val bounds: androidx.compose.ui.geometry.Rect,
    val isFlat: Boolean,
    val isVertical: Boolean,
    val isSeparating: Boolean,
    val isOccluding: Boolean
)
