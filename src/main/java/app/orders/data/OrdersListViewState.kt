/*
 * Orders-list view state with a loading flag and an optional error; EMPTY means not loading and no
 * error.
 */
package app.orders.data

import app.core.errors.ErrorInfo

data class OrdersListViewState(
    val loading: Boolean,
    val error: ErrorInfo<*>?
) {
    companion object {
        val EMPTY = OrdersListViewState(
            loading = false,
            error = null
        )
    }
}
