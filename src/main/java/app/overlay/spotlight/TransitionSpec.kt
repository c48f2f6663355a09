package app.overlay.spotlight

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.pager.Transitions.StepTransitionAnimation
import app.pager.Transitions.StepTransitionType
import app.pager2.StepMetadata
import y.g0_2
import y.i0_2
import y.n2_2

@Composable
internal fun rememberStepTransitionSpec(metadata: StepMetadata): n2_2 = remember(metadata) {
    // A missing key gives a null type, which selects zero duration. A value of another type
    // throws.
    val stepTransitionAnimation =
        metadata.values.get("stepTransitionAnimation") as StepTransitionAnimation?
    when (stepTransitionAnimation?.type) {
        null -> androidx.compose.animation.core.tween(0, easing = i0_2.d)

        // The type is non-null here, so the animation is non-null and these `!!` cannot fail.
        StepTransitionType.FIRST -> androidx.compose.animation.core.tween(stepTransitionAnimation!!.duration, easing = i0_2.d)

        StepTransitionType.SECOND -> androidx.compose.animation.core.tween(stepTransitionAnimation!!.duration, easing = g0_2.b)

        StepTransitionType.THIRD -> androidx.compose.animation.core.tween(stepTransitionAnimation!!.duration, easing = g0_2.a)

        StepTransitionType.FOURTH -> androidx.compose.animation.core.tween(stepTransitionAnimation!!.duration, easing = g0_2.c)
    }
}
