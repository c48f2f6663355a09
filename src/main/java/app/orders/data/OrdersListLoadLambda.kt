/*
 * Collects load requests from the view model, and for each emitted timestamp starts two
 * independent coroutines in the view model scope: one pages active orders (status equal to new)
 * and one pages completed orders (status in fulfilled or cancelled).
 */
package app.orders.data

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.orders.usecase.OrdersPagedUseCase

class OrdersListLoadLambda(
    private val viewModel: OrderViewModel2
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loadDataRequested.collect(LoadDataRequestCollector(viewModel))
    }

    class LoadDataRequestCollector(private val viewModel: OrderViewModel2) : FlowCollector<Long> {
        override suspend fun emit(timestamp: Long) {
            // Only the active list receives the emitted timestamp as its refresh value, while the
            // completed list always passes 0L.
            viewModel.viewModelScope.launch { viewModel.activeOrdersPagedUseCase(OrdersPagedUseCase.Params(OrderViewModel2.pagingConfig, "equal", "new", refresh = timestamp)) }
            viewModel.viewModelScope.launch { viewModel.completedOrdersPagedUseCase(OrdersPagedUseCase.Params(OrderViewModel2.pagingConfig, "in", "fulfilled,cancelled", refresh = 0L)) }
        }
    }
}
