/*
 * Drives a scroll by animating a float offset and feeding each frame's change to a ScrollScope.
 * animateDecay and animateTo track the offset already scrolled, scroll only the difference on each
 * frame, and stop early once the target or cancel offset is reached or the scroller consumes less
 * than asked. Both return the offset still left to travel along with the final animation state, so
 * a caller can continue from there.
 */
package animation

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.foundation.gestures.ScrollScope
import java.util.concurrent.CancellationException
import kotlin.math.abs

val maxDistance = 400f

fun AnimationScope<Float, AnimationVector1D>.runWithCancelCheck(
    scrollScope: ScrollScope,
    update: (newValue: Float) -> Unit,
    newValue: Float
) {
    // scrollBy returns the distance actually consumed; if the scroll is cancelled, the animation
    // stops and zero counts as consumed.
    val statefulValue = try {
        scrollScope.scrollBy(newValue)
    } catch (e: CancellationException) {
        cancelAnimation()
        0f
    }
    update.invoke(statefulValue)
    // For example, asking for 10 and consuming 4 leaves 6, which is above 0.5, so the animation
    // stops.
    if (abs(newValue - statefulValue) > 0.5f) {
        // Cancel further animation as scroller said it can't scroll to target
        cancelAnimation()
    }
}

suspend fun ScrollScope.animateDecay(
    targetOffset: Float,
    animationState: AnimationState<Float, AnimationVector1D>,
    decay: DecayAnimationSpec<Float>,
    update: (newValue: Float) -> Unit
): AnimationResult<Float, AnimationVector1D> {
    val scrollScope = this
    var previousValue = 0f

    animationState.animateDecay(
        decay,
        sequentialAnimation = animationState.velocity != 0f
    ) {
        // value is the total offset travelled so far; previousValue is what has already been
        // scrolled, so each frame scrolls only the new part.
        if (abs(targetOffset) < abs(value)) {
            // Do not scroll past the target offset
            val finalValue = value.coerceToTarget(targetOffset)
            // For example, with target 100, value 120 and previous 90, the value is clamped to 100
            // and 10 is scrolled before cancelling.
            runWithCancelCheck(scrollScope, update, finalValue - previousValue)
            cancelAnimation()
            previousValue = finalValue
        } else {
            runWithCancelCheck(scrollScope, update, value - previousValue)
            previousValue = value
        }
    }

    // Remaining distance is the target minus what was scrolled, e.g. 100 - 100 = 0 once the target
    // is reached.
    return AnimationResult(targetOffset - previousValue, animationState)
}

suspend fun ScrollScope.animateTo(
    targetOffset: Float,
    cancelOffset: Float,
    animationState: AnimationState<Float, AnimationVector1D>,
    spec: AnimationSpec<Float>,
    update: (newValue: Float) -> Unit
): AnimationResult<Float, AnimationVector1D> {
    val scrollScope = this
    var previousValue = 0f
    val initialVelocity = animationState.velocity

    animationState.animateTo(
        targetOffset,
        animationSpec = spec,
        sequentialAnimation = animationState.velocity != 0f
    ) {
        // cancelOffset can stop short of targetOffset; once value passes it, the scroll is clamped
        // there and the animation is cancelled.
        val finalValue = value.coerceToTarget(cancelOffset)
        runWithCancelCheck(scrollScope, update, finalValue - previousValue)
        previousValue = finalValue
        if (finalValue != value) {
            cancelAnimation()
        }
    }

    // Clamping against the starting velocity keeps the reported velocity from going past it in the
    // same direction; a zero starting velocity yields zero.
    val finalVelocity = animationState.velocity.coerceToTarget(initialVelocity)
    return AnimationResult(
        targetOffset - previousValue,
        animationState.copy(velocity = finalVelocity)
    )
}

/**
 * Clamps this value so that it does not go past [target] in the target's direction.
 * A zero target always yields zero.
 */
fun Float.coerceToTarget(target: Float): Float {
    if (target == 0f) return 0f
    // For example, 5f with target 3f gives 3, -5f with target -3f gives -3, and 2f with target 3f
    // stays 2.
    return if (if (target > 0f) this > target else this < target) target else this
}
