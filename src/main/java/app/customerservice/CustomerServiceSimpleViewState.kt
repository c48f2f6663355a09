/*
 * Immutable screen state holding the support URL, loading flag and error; EMPTY keeps all
 * defaults.
 */
package app.customerservice

import app.core.errors.ErrorInfo

data class CustomerServiceSimpleViewState(
    val customerServiceUrl: String? = null,
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null
) {
    companion object {
        val EMPTY = CustomerServiceSimpleViewState()
    }
}
