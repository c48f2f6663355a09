/*
 * Maps a single ProductDto to ProductBo through the shared product mapper, passing no search
 * context. Null input gives null.
 */
package products

import app.pricing.ProductBo
import ro.ixnenia.bringo.products.data.product.ProductDto

class ProductMapper(val dataSource: ProductsRemoteDataSource) {

    suspend fun map(it: ProductDto?): ProductBo? {
        if (it == null) return null
        return dataSource.productMapper.mapProduct(it, null, null)
    }
}
