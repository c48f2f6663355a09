/*
 * Turns the list view model's route arguments, together with the loading flag and the error, into
 * a ProductsListViewState.
 */
package products

import app.core.errors.ErrorInfo
import app.banner2.ApiEndpoint

/**
 * Builds the products list state from the loading flag and the current error.
 */
private class ProductsListStateLambda( private val viewModel: ProductsListViewModel) {
    suspend operator fun invoke(loading: Boolean, error: ErrorInfo<*>?): ProductsListViewState {
        val navArgs = viewModel.navArgs
        // Only the list types top-sales and latest-products map to an endpoint for the store slug;
        // any other value leaves the list state null.
        val listState = when (navArgs.listType) {
            "top-sales"       -> ApiEndpoint.TopSales(navArgs.storeSlug)
            "latest-products" -> ApiEndpoint.LatestProducts(navArgs.storeSlug)
            else -> null
        }
        val storeName   = navArgs.storeName
        val vendorName = navArgs.vendorName
        // A non-null error is routed through the view model's handleError, and a null error stays
        // null.
        val errorInfo   = error?.let { viewModel.handleError(it) }
        return ProductsListViewState(listState, storeName, vendorName, loading, errorInfo)
    }
}
