/*
 * Draws count circular dots in a row on one shared infinite transition. Each dot fades between
 * minAlpha and full alpha, and each dot's pulse starts 300 ms after the previous one.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Row
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.alpha

/**
 * Animated loading dots with staggered pulse effect.
 * durationMillis is accepted, but the pulse timing is fixed at 300 ms.
 */
@Composable
fun ProgressDots(
    count: Int = 3,
    dotSize: androidx.compose.ui.unit.Dp,
    spacing: androidx.compose.ui.unit.Dp,
    minAlpha: Float,
    durationMillis: Int = 300
) {
    val transition = androidx.compose.animation.core.rememberInfiniteTransition()

    Row(
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    ) {
        for (index in 0 until count) {
            val offsetMillis = index * 300
            // Remembered per dot, so the keyframe builder is rebuilt only when count, minAlpha or
            // the offset change. With count 3 the cycle is 1200 ms, and dot 2 dims at 600, peaks
            // at 900 and dims again at 1200.
            val key = remember(300, count, minAlpha, offsetMillis) {
                KeyframeStepLambda(minAlpha, count, offsetMillis)
            }
            // Initial and target are both minAlpha, so the alpha seen comes entirely from the
            // keyframes.
            val alpha = transition.animateFloat(
                minAlpha,
                minAlpha,
                androidx.compose.animation.core.infiniteRepeatable(
                    androidx.compose.animation.core.keyframes(key)
                )
            ).value

            Spacer(
                (Modifier.size(dotSize).alpha(alpha)).background(androidx.compose.material3.MaterialTheme.colorScheme.primary, androidx.compose.foundation.shape.CircleShape)
            )

            // Gaps go only between dots, so count dots get count minus 1 spacers.
            if (index < count - 1) {
                Spacer(Modifier.width(spacing))
            }
        }
    }
}
