/*
 * Chooses a transition spec from step metadata, rebuilt only when the metadata object changes.
 */
package app.overlay.spotlight

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.pager.Transitions.StepTransitionAnimation
import app.pager.Transitions.StepTransitionType
import app.pager2.StepMetadata
import y.g0_2
import y.i0_2
import y.n2_2
import y.n_2

@Composable
internal fun rememberStepTransitionSpec(metadata: StepMetadata): n2_2 = remember(metadata) {
    val stepTransitionAnimation =
        metadata.values.get("stepTransitionAnimation") as StepTransitionAnimation?
    when (stepTransitionAnimation?.type) {
        // No animation, or no type, passes 0 where the other cases pass the duration, with the
        // same third argument as FIRST.
        null -> n_2.e(0, 0, i0_2.d, 2)

        // The !! cannot throw, since a non-null type implies a non-null animation.
        StepTransitionType.FIRST -> n_2.e(stepTransitionAnimation!!.duration, 0, i0_2.d, 2)

        StepTransitionType.SECOND -> n_2.e(stepTransitionAnimation!!.duration, 0, g0_2.b, 2)

        StepTransitionType.THIRD -> n_2.e(stepTransitionAnimation!!.duration, 0, g0_2.a, 2)

        StepTransitionType.FOURTH -> n_2.e(stepTransitionAnimation!!.duration, 0, g0_2.c, 2)
    }
}
