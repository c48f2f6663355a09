/*
 * Collects the account session flow for as long as the caller runs this loader. Each emitted value
 * reloads the view model's orders, whatever the boolean value is.
 */
package app.orders.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class OrdersListLoader(private val viewModel: OrderViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.accountInteractor.getSession().collect(OrdersListRefresher(viewModel))
    }

    internal class OrdersListRefresher(private val viewModel: OrderViewModel2) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            viewModel.loadOrders()
        }
    }
}
