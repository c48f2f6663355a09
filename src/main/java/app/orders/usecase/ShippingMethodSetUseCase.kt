/*
 * Sets a shipping method and optional slot on a locally tracked cart, which is found by local id
 * in the repository's localCarts map. It then fetches the cart by its store id and, if that
 * succeeds, reloads the local cart.
 */
package app.orders.usecase

import app.core.errors.ErrorInfo
import app.orders.data.CartRepository
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.UseCase2
import kotlinx.coroutines.withContext
import app.orders.mapping.OrderBo
import ro.ixnenia.bringo.orders.data.cart.ShippingSlotBo

class ShippingMethodSetUseCase(
    private val cartRepository: CartRepository,
    private val dispatchers: AppDispatchers,
) : UseCase2<ShippingMethodSetUseCase.Params>() {

    data class Params(
        val localCartId: String,
        val methodCode: String,
        val chosenSlot: ShippingSlotBo?
    )

    override suspend fun doWork(params: Params): Result<OrderBo> {
        return withContext(dispatchers.io) {
            var result: Result<OrderBo> = Result.error(ErrorInfo.Custom(22101, origin = ErrorInfo.Origin.Client))

            // An unknown local id returns the preset client-side error with no repository call.
            val storeCart = cartRepository.localCarts.value[params.localCartId] ?: return@withContext result

            result = cartRepository.setShippingMethod(storeCart.id, params.methodCode, params.chosenSlot)
            // If setting fails, its error is returned as is. Otherwise the fetched cart's result
            // becomes the one returned.
            if (result is Result.AddressResultSuccess) {
                // refresh the cart after the shipping method was set
                result = cartRepository.fetchCartById(storeCart.id)
            }
            if (result is Result.AddressResultSuccess) {
                cartRepository.cartGet(params.localCartId, null)
            }
            return@withContext result
        }
    }
}
