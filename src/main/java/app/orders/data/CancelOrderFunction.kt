/*
 * Runs the cancel-order use case for one order id, with loading and errors reported through the
 * view model's loading state and error manager. The collector reacts only to a
 * Result.AddressResultSuccess: it starts a follow-up continuation for the same order and then
 * navigates to the order list.
 */
package app.orders.data

import app.orders.usecase.OrderByIdUseCase
import app.resource.Result
import app.resource.collectState
import app.usecase.invokeFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class CancelOrderFunction(
    private val viewModel: OrderViewModel,
    private val orderId: Long,
) {

    suspend operator fun invoke() {
        viewModel.cancelOrderUseCase.invokeFlow(OrderByIdUseCase.OrderIdParams(orderId))
            .collectState(
                loadingState = viewModel.loadingState,
                errorManager = viewModel.errorManager
            )
            .collect(CancelOrderCollector(viewModel, orderId))
    }

    internal class CancelOrderCollector<T>(
        val viewModel: OrderViewModel,
        val orderId: Long,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Every other emitted value, loading and error states included, is ignored here.
            if (value is Result.AddressResultSuccess) {
                // The new scope has its own SupervisorJob and is not a child of the collecting
                // coroutine, so the continuation is not cancelled with it; the navigate call below
                // does not wait for it.
                CoroutineScope(SupervisorJob() + viewModel.dispatchers.main).launch { CancelOrderContinuation(viewModel, orderId)() }
                viewModel.navigate("orders/list", CancelOrderNavOptions())
            }
        }
    }
}
