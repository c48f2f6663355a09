/*
 * Copies the order's askForAppReviewAfter into timestampState, read at that moment, each time the
 * flow emits true; false and null emissions leave the timestamp unchanged.
 */
package app.orders.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.orders.data.OrderViewState
import kotlinx.coroutines.flow.FlowCollector

class SatisfactionStateCollector(
    private val timestampState: MutableState<Long?>,
    private val orderState: State<OrderViewState>,
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        if (value == true) {
            timestampState.value = orderState.value.askForAppReviewAfter
        }
    }
}
