package app.orders.data

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class OrdersListLoadLambda(
    private val viewModel: OrdersListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // collect suspends for as long as the flow keeps emitting.
        viewModel.loadDataRequested.collect(LoadDataRequestCollector(viewModel))
    }

    class LoadDataRequestCollector(private val viewModel: OrdersListViewModel) : FlowCollector<Long> {
        /**
         * Each timestamp starts two independent loads in viewModelScope. Earlier loads are not
         * cancelled, and emit returns without waiting for them.
         */
        override suspend fun emit(timestamp: Long) {
            viewModel.viewModelScope.launch(block = LoadDataLambda(viewModel, timestamp))
            viewModel.viewModelScope.launch(block = LoadDataSecondLambda(viewModel))
        }
    }
}
