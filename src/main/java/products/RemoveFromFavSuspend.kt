/*
 * Removes a favourite from the cached prices and publishes the change before asking the server. It
 * restores and republishes the entry when the request fails.
 */
package products

import app.resource.Result

class RemoveFromFavSuspend(
        private val viewModel: FavouriteProductsViewModel,
        private val productId: Long,
        private val storeId: Long,
) {
    suspend operator fun invoke() {
        val favourite = viewModel.cachedPrices?.remove(productId)

        // The prices are published even when nothing was removed.
        viewModel.publishPrices()

        // No request is made when the product was not cached.
        if (favourite == null) {
            return
        }

        val remoteDataSource = viewModel.productsRepository.remoteDataSource
        val result = remoteDataSource.networkRequestExecutor.execute(
                { RemoveFromFavouritesLambda(remoteDataSource, favourite)() },
                { },
        )
        // Put the favourite back when the request did not succeed
        if (result !is Result.AddressResultSuccess<*>) {
            viewModel.cachedPrices?.put(productId, favourite)
            viewModel.publishPrices()
        }
    }
}
