/*
 * Screen state for a product list, holding the endpoint, store and vendor names, the loading flag
 * and the error.
 */
package products

import app.banner2.ApiEndpoint
import app.core.errors.ErrorInfo

data class ProductsListViewState(val listType: ApiEndpoint?, val storeName: String?, val vendorName: String?, val loading: Boolean, val error: ErrorInfo<*>?)
