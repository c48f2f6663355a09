/*
 * Runs checkout on the IO dispatcher; the repositories, settings and logger are public so
 * CheckoutWork can reach them through the use case instance.
 */
package app.orders.usecase

import app.orders.data.CartRepository
import app.orders.data.OrdersRepository
import app.resource.AppDispatchers
import app.settings2.SettingsInteractor
import app.logging2.Logger2
import app.usecase.UseCase2
import kotlinx.coroutines.withContext

class CheckoutUseCase(
    val cartRepository: CartRepository,
    val ordersRepository: OrdersRepository,
    val dispatchers: AppDispatchers,
    val settingsInteractor: SettingsInteractor,
    val logger : Logger2
) : UseCase2<CheckoutUseCase.Params>() {

  data class Params(
    val localCartId: String,
    val notes: String?,
    val sgrToCollect: String?,
    val bagsRecycling: Boolean?
  )

  override suspend fun doWork(params: Params)
      = withContext(dispatchers.io) {
        /**
         * A new CheckoutWork per call, so no state carries over between checkouts.
         */
        CheckoutWork(this@CheckoutUseCase, params).invokeSuspend()
      }
}
