package app.orders.usecase

import app.orders.data.CartRepository
import app.resource.AppDispatchers
import app.stores.impl.StoresInteractor
import app.usecase.UseCase
import kotlinx.coroutines.withContext

class CartDeliverabilityUseCase(
    val cartRepository: CartRepository,
    val storesInteractor: StoresInteractor,
    val dispatchers: AppDispatchers
) : UseCase<CartDeliverabilityUseCase.Params, Boolean>() {

    data class Params(val localCartId: String?, val latitude: Double, val longitude: Double)

    override suspend fun doWork(params: Params): Boolean = withContext(dispatchers.io) {
        /**
         * A null or unknown localCartId finds no cart, so the result is true.
         */
        val cart = cartRepository.cartSummaries.value[params.localCartId]
        // a cart without a known store is treated as deliverable
        cart?.storeId?.run {
            // Only carts with a store id are checked against the given coordinates.
            // Positional: StoresInteractorImpl takes latitude first, the interface names them lon, lat.
            storesInteractor.findStoreAt(
                params.latitude,
                params.longitude,
                this
            )
        } ?: true
    }
}
