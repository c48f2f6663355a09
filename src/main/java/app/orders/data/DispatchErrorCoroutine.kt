/*
 * Forwards error details from a suspending caller to OrderViewModel.handleError.
 */
package app.orders.data

import app.core.errors.ErrorInfo

internal suspend fun OrderViewModel.dispatchError(error: ErrorInfo.ErrorDetails) {
    handleError(error)
}
