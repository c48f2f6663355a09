/*
 * Sends the wishlist removal request for productId through the private API, with the current
 * language name.
 */
package products

class RemoveFromFavouritesLambda(
    private val remoteDataSource: ProductsRemoteDataSource,
    private val productId: Long
) {

    suspend operator fun invoke() = remoteDataSource.run {
        privateApiService.removeWishlistItem(
            languagesInteractor.getCurrentLanguage().languageName,
            productId
        )
    }
}
