/*
 * Pairs a category with the API endpoint that its product list is loaded from.
 */
package categories

import app.banner2.ApiEndpoint

data class CategoryWithProducts(
    val category: CategoryBo,
    val productListType: ApiEndpoint
)
