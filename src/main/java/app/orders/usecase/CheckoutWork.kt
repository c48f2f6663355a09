/*
 * Checks out one local cart: find it, fetch its server copy, sync it, then check out with notes,
 * SGR and bag-recycling values derived from that fresh copy. A performance trace covers the run
 * and is stopped before every return.
 */
package app.orders.usecase

import app.resource.Result
import com.google.firebase.perf.FirebasePerformance

class CheckoutWork(private val useCase: app.orders.usecase.CheckoutUseCase, private val params: app.orders.usecase.CheckoutUseCase.Params) {

    suspend fun invokeSuspend(): Result<*> {
      // Starts as success, so an unknown or unfetchable cart returns success without syncing.
      var result: Result<*> = Result.AddressResultSuccess(Unit)
      val checkoutTrace = FirebasePerformance.getInstance().newTrace("CheckoutUseCase")
      checkoutTrace.start()
      // nothing to check out when the local cart is unknown
      val cart = useCase.cartRepository.localCarts.value[params.localCartId] ?: run {
        checkoutTrace.stop()
        return result
      }
      val freshOrder = useCase.cartRepository.fetchCartById(cart.id).getOrNull() ?: run {
        checkoutTrace.stop()
        return result
      }
      // A non-"cart" state is only logged; checkout still continues.
      if (freshOrder.checkoutState != "cart") {
        useCase.logger.logFailure(Throwable(), "CartRepository: order checkout on another device")
      }

      if (result is Result.AddressResultSuccess) {
        result = useCase.cartRepository.syncCart(cart.id)
      }
      // A failed sync ends here, and its Result is returned instead of attempting checkout.
      if (result !is Result.AddressResultSuccess) {
        checkoutTrace.stop()
        return result
      }
      val serverCartId = cart.id
      // the SGR amount is only sent when the order collects SGR packaging
      val sgrToCollect = if (freshOrder.isCompleted() || !freshOrder.sgrCollect) {
        null
      } else {
        params.sgrToCollect
      }

      // Only an explicit true on an uncompleted order sends true; false or null both send null.
      val notifyWhenTheyAreAvailable: Boolean? =
          if (params.bagsRecycling == true
                  && !freshOrder.isCompleted()) params.bagsRecycling else null

      result = useCase.cartRepository.checkout(
              cartId = serverCartId,
              orderNotes = params.notes,
              sgrUnclaimed = sgrToCollect,
              notifyWhenTheyAreAvailable = notifyWhenTheyAreAvailable
      )
      checkoutTrace.stop()
      return result
    }
}
