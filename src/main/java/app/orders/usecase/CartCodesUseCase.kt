/*
 * Runs PaymentMethodSetWork with this use case and the given params on the IO dispatcher and
 * returns its Result<Unit>. The params carry a main code with an optional charge limit, and an
 * optional secondary code with an optional limit.
 */
package app.orders.usecase

import app.orders.data.CartRepository
import app.resource.AppDispatchers
import app.resource.Result
import app.usecase.UseCase2
import kotlinx.coroutines.withContext

class CartCodesUseCase(
    val cartRepository: CartRepository,
    val dispatchers: AppDispatchers
) : UseCase2<CartCodesUseCase.Params>() {
    override suspend fun execute(params: Params): Result<Unit> {
        return withContext(dispatchers.io) {
            PaymentMethodSetWork(this@CartCodesUseCase, params).run()
        }
    }

    data class Params(
        val localCartId: String,
        val mainCode: String,
        val mainChargeLimit: Int?,
        val secondaryCode: String?,
        val secondaryChargeLimit: Int? = null
    )
}
