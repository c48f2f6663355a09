package products

import app.core.errors.ErrorInfo
import app.pricing.ProductBo

class ProductsStateFunction(
    private val viewModel: ProductListViewModel
) {

    suspend operator fun invoke(
    products: List<String>,
    isRefreshing: Boolean,
    errorInfo: ErrorInfo<*>?
    ): ProductsViewState {


    // The vendors list passes through unchanged; handleError runs only when an error is present.
    return ProductsViewState(
        vendorsWithCards = products,
        loading = isRefreshing,
        error = errorInfo?.let { viewModel.handleError(it) }
    )
   }

}
