/*
 * Holds a scroll offset that springs back to zero. Each large enough delta shifts the value by
 * -delta and starts a new spring animation toward 0 in the given scope, replacing the job from the
 * previous call.
 */
package app.lazylayout

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.spring
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ScrollDeltaHolder {
    var scrollDeltaState: AnimationState<Float, AnimationVector1D> = AnimationState(0f)
    var scrollJob: Job? = null

    fun updateScrollDeltaForApproach(delta: Float, density: Density, scope: CoroutineScope) {
        // Only deltas above 1dp count. At density 2 the bar is 2px, so a delta of 1.5, or any
        // negative delta, is ignored.
        val approachMinThreshold = with(density) { 1.dp.toPx() }

        if (delta <= approachMinThreshold) return

        // Reads in this block are not observed, so the caller does not subscribe to
        // scrollDeltaState.
        Snapshot.withoutReadObservation {
            val currentDelta = scrollDeltaState.value
            scrollJob?.cancel()
            // For example, a running value of -10 and a delta of 5 give -15, and the copy keeps
            // the other animation fields.
            if (scrollDeltaState.isRunning) {
                // Continue from the running animation's current value, shifted by delta.
                scrollDeltaState = scrollDeltaState.copy(value = currentDelta - delta)
            } else {
                // New animation starting with -delta.
                scrollDeltaState = AnimationState(Float.VectorConverter, -delta)
            }
            // The spring uses stiffness 400 and treats values within 0.5 of zero as settled.
            scrollJob = scope.launch {
                scrollDeltaState.animateTo(
                    0f,
                    spring(stiffness = 400f, visibilityThreshold = 0.5f),
                    sequentialAnimation = true
                )
            }
        }
    }
}
