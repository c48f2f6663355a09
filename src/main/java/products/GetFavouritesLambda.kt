/*
 * Fetches the wishlist products through the data source's private API service, using the language
 * tag current at each call, and returns the raw network response.
 */
package products

import network.result.NetworkResponse
import ro.ixnenia.bringo.products.data.ProductsApiError
import ro.ixnenia.bringo.products.data.favourites.FavouriteProductDto

internal class GetFavouritesLambda(
    private val dataSource: ProductsRemoteDataSource
) {

    suspend operator fun invoke() : NetworkResponse<List<FavouriteProductDto>, ProductsApiError> {
        val locale = dataSource.languagesInteractor.getCurrentLanguage().languageTag
        return dataSource.privateApiService.getWishlistProducts(locale)
    }
}
