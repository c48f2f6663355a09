/*
 * Drag callback that consumes each pointer change and adds only the horizontal part of the delta
 * to the shared offset state.
 */
package app.orders.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

internal class DragDeltaHandler(
    private val offsetState: MutableState<Float>
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, delta: Offset) {
        change.consume()
        offsetState.value += delta.x
    }
}
