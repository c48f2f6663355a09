package products

import network.result.NetworkResponse
import ro.ixnenia.bringo.products.data.ProductsApiError
import ro.ixnenia.bringo.products.data.product.ProductDto

internal class GetFavouritesLambda(
    private val dataSource: ProductsRemoteDataSource
) {

    /**
     * The wishlist is fetched in the language that is current at call time.
     */
    suspend operator fun invoke() : NetworkResponse<List<ProductDto>, ProductsApiError> {
        val locale = dataSource.languagesInteractor.getCurrentLanguage().languageTag
        return dataSource.productsApi.getWishlistProducts(locale)
    }
}
