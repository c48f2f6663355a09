/*
 * Adds the given product id to the wishlist through the data source's private API service and
 * returns the raw network response.
 */
package products

import network.result.NetworkResponse
import ro.ixnenia.bringo.products.data.ProductsApiError
import ro.ixnenia.bringo.products.data.favourites.FavouriteProductResponseDto

internal class AddToFavouritesLambda2(
    private val dataSource: ProductsRemoteDataSource,
    private val productId: Long
) {

    suspend operator fun invoke(): NetworkResponse<FavouriteProductResponseDto, ProductsApiError> {
        // The language tag is read on each call, so the request follows the language current at
        // that moment.
        val locale = dataSource.languagesInteractor.getCurrentLanguage().languageTag
        return dataSource.privateApiService.addWishlistItem(locale, productId)
    }
}
