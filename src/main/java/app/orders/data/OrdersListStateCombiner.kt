package app.orders.data

import app.core.errors.ErrorInfo

class OrdersListStateCombiner(private val viewModel: OrdersListViewModel) {

    suspend fun combine(online: Boolean, error: ErrorInfo<*>?): OrdersListViewState {
        // The error goes through handleError only when present; otherwise the state has none.
        return OrdersListViewState(
            online = online,
            error = if (error != null) viewModel.handleError(error) else null
        )
    }
}
