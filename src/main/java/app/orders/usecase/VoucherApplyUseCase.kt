/*
 * Applies a voucher code to a local cart by running AddVoucherSetWork with this use case and the
 * params on the IO dispatcher; the repository, dispatchers and analytics are public properties.
 */
package app.orders.usecase

import app.analytics.Analytics
import app.orders.data.CartRepository
import app.resource.AppDispatchers
import app.usecase.UseCase2
import kotlinx.coroutines.withContext

class VoucherApplyUseCase(
    val cartRepository: CartRepository,
    val dispatchers: AppDispatchers,
    val analytics: Analytics,
) : UseCase2<VoucherApplyUseCase.Params>() {

    data class Params(
        val localCartId: String,
        val voucherCode: String,
    )

    override suspend fun execute(params: Params) = withContext(dispatchers.io) { AddVoucherSetWork(this@VoucherApplyUseCase, params)() }
}
