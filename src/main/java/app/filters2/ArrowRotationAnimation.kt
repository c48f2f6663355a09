/*
 * Rotates an arrow to -180 degrees when expanded or back to 0 when collapsed, suspending until the
 * animation ends.
 */
package app.filters2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

private suspend fun ArrowRotationAnimation(expanded: Boolean, rotation: Animatable<Float, AnimationVector1D>) {
    val target = if (expanded) -180f else 0f
    rotation.animateTo(
        targetValue = target,
    )
}
