/*
 * Holds the products screen's vendors with cards plus loading and error; EMPTY is the all-default
 * instance.
 */
package products

import app.core.errors.ErrorInfo

data class ProductsViewState(
    val vendorsWithCards: List<String> = emptyList(),
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null,
) {
    companion object {
        val EMPTY = ProductsViewState()
    }
}
