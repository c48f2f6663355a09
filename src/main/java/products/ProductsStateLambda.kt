package products

import app.core.errors.ErrorInfo

class ProductsStateLambda(private val errorHandler: ProductsMultistoreViewModel) {

    suspend operator fun invoke(
        products: Map<String, Collection<BaseProductCardBo>?>,
        filters: List<FilterBo>,
        value: Boolean,
        errorInfo: ErrorInfo<*>?
    ) = ProductsMultistoreViewState(
        products = products,
        filters = filters,
        showAddProductFab = value,
        errorMessage = errorInfo?.run { errorHandler.handleError(errorInfo) }
    )
}
