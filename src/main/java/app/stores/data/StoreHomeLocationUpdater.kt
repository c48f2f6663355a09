/*
 * Submits a store-details request for the nav args' store slug. It uses the coordinates the orders
 * interactor finds for the main store and local cart, and falls back to the given location when
 * none are found.
 */
package app.stores.data

import app.stores.domain.StoreDetailsUseCase

class StoreHomeLocationUpdater(
    private val viewModel: StoreHomeViewModel,
    private val location: Pair<Double, Double>
) {

    suspend fun update() {
        val navArgs = viewModel.navArgs
        val coordinates: Pair<Double, Double>? = viewModel.ordersInteractor.findCoordinates(navArgs.mainStoreId, navArgs.localCartId)
        val storeSlug = navArgs.storeSlug
        viewModel.storeDetailsUseCase.submit(
            StoreDetailsUseCase.Params(
                storeSlug,
                coordinates?.first ?: location.first,
                coordinates?.second ?: location.second
            )
        )
    }

}
