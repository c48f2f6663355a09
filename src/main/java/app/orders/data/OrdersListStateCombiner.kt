/*
 * Builds an orders-list view state from a loading flag and an optional error, passing any error
 * through the view model's handleError.
 */
package app.orders.data

import app.core.errors.ErrorInfo

class OrdersListStateCombiner(private val viewModel: OrderViewModel2) {

    suspend fun combine(loading: Boolean, error: ErrorInfo<*>?): OrdersListViewState {
        return OrdersListViewState(
            loading = loading,
            error = if (error != null) viewModel.handleError(error) else null
        )
    }
}
