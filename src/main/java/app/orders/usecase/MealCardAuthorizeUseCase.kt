/*
 * Authorizes a meal card method for a locally tracked cart. The local id is first mapped to the
 * store cart's id for the policy call, and the local cart is reloaded afterwards.
 */
package app.orders.usecase

import app.core.errors.ErrorInfo
import app.orders.data.CartRepository
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.UseCase
import kotlinx.coroutines.withContext

class MealCardAuthorizeUseCase(
    private val cartRepository: CartRepository,
    private val dispatchers: AppDispatchers,
) : UseCase<MealCardAuthorizeUseCase.Params, Result<String>>() {

    data class Params(
        val localCartId: String,
        val methodId: Int
    )

    override suspend fun doWork(params: Params): Result<String> {
        return withContext(dispatchers.io) {
            var result: Result<String> =
                Result.error(ErrorInfo.Custom(22101, message = "", origin = ErrorInfo.Origin.Client))

            // An unknown local id returns the preset client-side error without calling the
            // repository.
            val storeCart = cartRepository.localCarts.value[params.localCartId] ?: return@withContext result

            result = cartRepository.mealCardAuthorizePolicy(storeCart.id, params.methodId)
            // The reload runs even when authorization fails, and its own outcome is discarded.
            cartRepository.cartGet(params.localCartId, null)
            return@withContext result
        }
    }
}
