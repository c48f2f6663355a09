package app.ui.components2

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.KeyframesSpec

/**
 * Pulse keyframes: minimum alpha at the offset, full alpha 300 ms later, minimum again 300 ms after that.
 */
class KeyframeStepLambda(private val minAlpha: Float, private val count: Int, private val offsetMillis: Int) : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(keySpec: KeyframesSpec.KeyframesSpecConfig<Float>) = with(keySpec) {
        // The total of (count + 1) * 300 just fits the last dot: with count 3 it is 1200, a last
        // offset of 600 plus a 600 ms pulse.
        keySpec.durationMillis = (count + 1) * 300
        val easing = FastOutSlowInEasing
        val first = minAlpha at offsetMillis
        first using easing
        val maxKeyframe = 1.0f at offsetMillis + 300
        maxKeyframe using easing
        // This closing keyframe gets no easing.
        minAlpha at offsetMillis + 300 * 2
        Unit
    }
}
