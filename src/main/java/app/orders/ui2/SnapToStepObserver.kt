/*
 * On each layout, rounds the width down to a multiple of 5, and when that differs from the stored
 * value, it stores the result and a scaled pending value.
 */
package app.orders.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class SnapToStepObserver(
    private val valueState: MutableState<Float>,
    private val stepSize: Float,
    private val pendingState: MutableState<Float?>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        // Integer division floors the result, so a width of 23 gives 20.
        val nextValue = (layoutCoordinates.size.width / 5) * 5
        val normalized = nextValue.toFloat().takeIf { it != valueState.value } ?: return
        valueState.value = normalized
        // stepSize is clamped to 0..5, so a value of 20 with a stepSize of 2.5 gives 10.
        pendingState.value = valueState.value * stepSize.coerceIn(0f, 5f) / 5
    }
}
