/*
 * Deletes a locally held cart by its local id, running the repository call on the IO dispatcher.
 */
package app.orders.usecase

import app.resource.AppDispatchers
import app.usecase.UseCase2
import app.orders.data.CartRepository
import kotlinx.coroutines.withContext

class CartDeleteUseCase(
    private val cartRepository: CartRepository,
    private val dispatchers: AppDispatchers
) : UseCase2<CartDeleteUseCase.Params>() {

    /**
     * The repository's return value becomes this work's result unchanged.
     */
    override suspend fun doWork(params: Params) = withContext(dispatchers.io) {
        cartRepository.deleteCart(params.localCartId)
    }

    data class Params(
        val localCartId: String
    )

}
