/*
 * Assembles a ProductsMultistoreViewState from products by store, the vendor strings and the
 * loading flag; a non-null error goes through handleError, a null one leaves error null.
 */
package products

import app.core.errors.ErrorInfo
import app.pricing.ProductBo
import app.stores.data.StoreInfo

class ProductsStateLambda(private val errorHandler: ProductsMultistoreViewModel) {

    suspend operator fun invoke(
        products: Map<StoreInfo, List<ProductBo>>,
        vendors: List<String>,
        value: Boolean,
        errorInfo: ErrorInfo<*>?
    ) = ProductsMultistoreViewState(
        storesWithProducts = products,
        vendorsWithCards = vendors,
        loading = value,
        error = errorInfo?.run { errorHandler.handleError(errorInfo) }
    )
}
