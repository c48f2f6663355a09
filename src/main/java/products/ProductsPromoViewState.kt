/*
 * Holds the promo screen's banner products (null until set), the vendors with cards, and the
 * loading and error state.
 */
package products

import app.banner.BannerProduct
import app.core.errors.ErrorInfo

data class ProductsPromoViewState(
    val bannerProducts: List<BannerProduct>? = null,
    val vendorsWithCards: List<String> = emptyList(),
    val loading: Boolean = false,
    val error: ErrorInfo<*>? = null,
) {
    companion object {
        /**
         * A shared instance with every field at its default.
         */
        val EMPTY = ProductsPromoViewState()
    }
}
