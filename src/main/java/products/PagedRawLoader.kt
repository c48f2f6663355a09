/*
 * Fetches one raw page of product search results. It reads the current language, builds the
 * request URL from the endpoint filter with that language's name, and calls searchProducts with
 * the page and page size fixed at construction. The response is returned without mapping, in the
 * same body type that PagedRawMapper accepts.
 */
package products

import app.banner2.ApiEndpoint
import network.result.NetworkResponse
import ro.ixnenia.bringo.products.data.ProductsApiError
import ro.ixnenia.bringo.products.data.product.ProductDto
import ro.ixnenia.bringo.products.data.product.ProductSearchPagedResponse

class PagedRawLoader(private val dataSource: ProductsRemoteDataSource, private val filter: ApiEndpoint, private val page: Int, private val pageSize: Int) {

    suspend fun load(): NetworkResponse<ProductSearchPagedResponse<ProductDto>, ProductsApiError> {
        val lang = dataSource.languagesInteractor.getCurrentLanguage()
        val linkTemplate = filter.buildUrl(lang.languageName)
        return dataSource.privateApiService.searchProducts(linkTemplate, page, pageSize)
    }
}
