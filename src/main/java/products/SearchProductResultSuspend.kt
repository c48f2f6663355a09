/*
 * Maps a barcode search response to a product through the mapper, passing two nulls. A null
 * response gives null.
 */
package products

import app.pricing.ProductBo
import ro.ixnenia.bringo.products.data.product.ProductDto

class SearchProductResultSuspend(
        private val remoteDataSource: ProductsRemoteDataSource,
) {
    suspend operator fun invoke(searchByBarCodeResponse: ProductDto?): ProductBo? {
        return searchByBarCodeResponse?.let { productDtoResult ->
            remoteDataSource.productMapper.mapProduct(productDtoResult, null, null)
        }
    }
}
