/*
 * Screen state for products grouped by store, plus vendor names, a loading flag and an optional
 * error.
 */
package products

import app.core.errors.ErrorInfo
import app.pricing.ProductBo
import app.stores.data.StoreInfo

data class ProductsMultistoreViewState(
    val storesWithProducts: Map<StoreInfo, List<ProductBo>> = emptyMap(),
    val vendorsWithCards: List<String> = emptyList(),
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null) {
    companion object {
        /**
         * Shared all-defaults instance.
         */
        val EMPTY = ProductsMultistoreViewState()
    }
}
