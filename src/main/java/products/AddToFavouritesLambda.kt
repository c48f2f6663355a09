/*
 * Adds a product to favourites: writes -1 for productId into the view model's cachedPrices and
 * publishes, runs the add request, then stores the returned id or removes the entry, publishing
 * each change.
 */
package products

import kotlinx.coroutines.CoroutineScope

class AddToFavouritesLambda(
    private val viewModel: FavouriteProductsViewModel,
    private val productId: Long
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        var prices = viewModel.cachedPrices
        prices?.set(productId, -1L)
        viewModel.publishPrices()
        val remoteDataSource = viewModel.productsRepository.remoteDataSource
        val favouriteDto = remoteDataSource.networkRequestExecutor.execute(
            { AddToFavouritesLambda2(remoteDataSource, productId)() },
            { it }
        )
        favouriteDto.data?.id?.let {
            // The map is read again after the request suspends, since cachedPrices may have been
            // replaced or cleared meanwhile.
            prices = viewModel.cachedPrices
            prices?.set(productId, favouriteDto.data?.id!!)
            viewModel.publishPrices()
        } ?: run {
            viewModel.cachedPrices?.remove(productId)
            viewModel.publishPrices()
        }
    }
}
