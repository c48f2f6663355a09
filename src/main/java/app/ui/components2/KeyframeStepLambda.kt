package app.ui.components2

/**
 * Pulse keyframes: minimum alpha at the offset, full alpha 300 ms later, minimum again 300 ms after that.
 */
class KeyframeStepLambda(private val minAlpha: Float, private val count: Int, private val offsetMillis: Int) : (y.b1_2.b_2) -> Unit {
    override fun invoke(keySpec: y.b1_2.b_2) {
        // The total of (count + 1) * 300 just fits the last dot: with count 3 it is 1200, a last
        // offset of 600 plus a 600 ms pulse.
        keySpec.a = (count + 1) * 300
        val easing = y.i0_2.d
        val first = keySpec.a(offsetMillis, minAlpha)
        first.b = easing
        val maxKeyframe = keySpec.a(offsetMillis + 300, 1.0f)
        maxKeyframe.b = easing
        // This closing keyframe gets no easing.
        keySpec.a(offsetMillis + 300 * 2, minAlpha)
    }
}
