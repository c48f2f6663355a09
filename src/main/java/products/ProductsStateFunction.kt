package products

import app.core.errors.ErrorInfo
import app.pricing.ProductBo

class ProductsStateFunction(
    private val viewModel: ProductListViewModel
) {

    suspend operator fun invoke(
    products: List<ProductBo>?,
    isRefreshing: Boolean,
    errorInfo: ErrorInfo<*>?
    ): ProductsViewState {


    // The products list passes through unchanged, including null; handleError runs only when an
    // error is present.
    return ProductsViewState(
        isRefreshing = isRefreshing,
        products = products,
        error = errorInfo?.let { viewModel.handleError(it) }
    )
   }

}
