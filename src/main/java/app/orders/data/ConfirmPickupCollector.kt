/*
 * Reacts to pickup confirmation results: only a Result.Success emits true into isRefreshingFlow
 * and then calls onPickupConfirmed on the view model.
 */
package app.orders.data

import app.resource.Result
import kotlinx.coroutines.flow.FlowCollector

class ConfirmPickupCollector(
    private val viewModel: OrderViewModel,
) : FlowCollector<Result<Unit>> {
    override suspend fun emit(value: Result<Unit>) = emitPickupState(value)

    private suspend fun emitPickupState(result: Result<Unit>) {
        if (result is Result.Success) {
            viewModel.isRefreshingFlow.emit(true)
            viewModel.onPickupConfirmed()
        }
    }
}
