/*
 * When invoked, sends the pickup confirmation for one order through the view model's use case.
 * collectState is given the view model's loadingState and errorManager, and each result is handed
 * to a ConfirmPickupCollector.
 */
package app.orders.data

import app.orders.usecase.ConfirmPickupUseCase
import app.resource.collectState
import kotlinx.coroutines.CoroutineScope

class ConfirmPickupAction2(
    private val viewModel: OrderViewModel,
    private val orderId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.confirmPickupUseCase
            .invokeFlow(
                ConfirmPickupUseCase.ConfirmPickupParams(
                    orderId = orderId,
                )
            )
            .collectState(viewModel.loadingState, viewModel.errorManager)
            .collect(ConfirmPickupCollector(viewModel))
    }
}
