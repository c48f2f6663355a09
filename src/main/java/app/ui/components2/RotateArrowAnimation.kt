/*
 * Rotates an arrow to -180f when expanded or to 0f when collapsed, animating or snapping as
 * shouldAnimate says.
 */
package app.ui.components2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun animateArrowRotation(
    expanded: Boolean,
    shouldAnimate: Boolean,
    rotation: Animatable<Float, AnimationVector1D>,
) {
    val targetValue = if (expanded) -180f else 0f
    if (shouldAnimate) rotation.animateTo(targetValue) else rotation.snapTo(targetValue)
}
