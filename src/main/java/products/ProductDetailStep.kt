/*
 * Loads one product's details by code and id. It reads the current language and calls
 * getGroupedItems with the language's name. The raw NetworkResponse is returned, and ProductMapper
 * can map its ProductDto body.
 */
package products

import network.result.NetworkResponse
import ro.ixnenia.bringo.products.data.ProductsApiError
import ro.ixnenia.bringo.products.data.product.ProductDto

class ProductDetailStep(private val dataSource: ProductsRemoteDataSource, private val productCode: String, private val productId: Long) {

    suspend fun load(): NetworkResponse<ProductDto, ProductsApiError> {
        val lang = dataSource.languagesInteractor.getCurrentLanguage()
        val response = dataSource.apiService.getGroupedItems(
            lang.languageName,
            productCode,
            productId
        )
        return response
    }
}
