package app.orders.usecase

import app.resource.Result
import com.google.firebase.perf.FirebasePerformance

class CheckoutWork(private val useCase: app.orders.usecase.CheckoutUseCase, private val params: app.orders.usecase.CheckoutUseCase.Params) {

    suspend fun invokeSuspend(): Result<*> {
      var result: Result<*> = Result.AddressResultSuccess(Unit)
      // The trace is stopped before every return so early exits do not leave it running.
      val checkoutTrace = FirebasePerformance.getInstance().newTrace("CheckoutUseCase")
      checkoutTrace.start()
      // nothing to check out when the local cart is unknown
      val cart = useCase.cartRepository.localCarts.value[params.localCartId] ?: run {
        checkoutTrace.stop()
        return result
      }
      // A missing server order also returns success without checking out.
      val freshOrder = useCase.ordersRepository.fetchOrder(cart.id).value ?: run {
        checkoutTrace.stop()
        return result
      }
      // A status other than "cart" is only logged; checkout still proceeds.
      if (freshOrder.status != "cart") {
        useCase.logger.tag("CartRepository").e("order checkout on another device", Throwable())
      }
      // compared, but the outcome does not change the checkout
      val sameTotals = freshOrder.subtotal == cart.subtotal && cart.total == freshOrder.total
      val sameTimeSlot = freshOrder.deliveryInfo?.timeSlot?.id == cart.deliveryInfo?.timeSlot?.id

      if (result is Result.AddressResultSuccess) {
        result = useCase.cartRepository.syncCart(cart.id)
      }
      val serverCartId = cart.id
      // the SGR amount is only sent when the order's SGR policy accepts it
      val sgrToCollect = if (freshOrder.isCompleted() || freshOrder.options.sgrDisabled) {
        null
      } else {
        val sgrPolicy = freshOrder.sgrPolicy
        val sgrApplies = sgrPolicy != null &&
            sgrPolicy.isEligible(useCase.settingsInteractor.sgrThreshold(), freshOrder.total)
        if (sgrApplies) params.sgrToCollect else null
      }

      // Only true is forwarded, and never for a completed order; false and null both send null.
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
