package app.orders.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class OrdersListLoader(private val viewModel: OrdersListViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        // collect suspends for as long as the logged-user flow stays active.
        viewModel.accountInteractor.observeLoggedUser().collect(OrdersListRefresher(viewModel))
    }

    internal class OrdersListRefresher(private val viewModel: OrdersListViewModel) : FlowCollector<Boolean> {
        /**
         * Orders reload on every emission, whether the value is true or false.
         */
        override suspend fun emit(value: Boolean) {
            viewModel.loadOrders()
        }
    }
}
