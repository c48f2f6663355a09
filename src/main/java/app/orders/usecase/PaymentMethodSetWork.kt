/*
 * Syncs a local cart's main and optional secondary payment methods with the server, using the
 * repository of the given CartCodesUseCase. It looks up the cart and replaces or updates payments
 * through remote calls, keeping only the last call's result. If that result is an error, it
 * cancels the order payment. It then refreshes the cart.
 */
package app.orders.usecase

import app.resource.Result
import app.core.errors.ErrorInfo

internal class PaymentMethodSetWork(
    private val useCase: CartCodesUseCase,
    private val params: CartCodesUseCase.Params
) {

    suspend fun run(): Result<Unit> = with(useCase) {
        // Stays this success when none of the remote calls below runs.
        var result: Result<Unit> =
            Result.success(Unit)
        // A missing local cart returns an error of kind NotFound before any remote call or
        // refresh.
        val order = cartRepository.localCarts.value[params.localCartId] ?: return Result.error(ErrorInfo.ErrorDetails(22101, kind = ErrorInfo.Kind.NotFound))

        val secondary = order.secondaryPayment
        // Runs only when a secondary code is given, and sets that method remotely even when it
        // already matches.
        params.secondaryCode?.let { orderLabel ->
            val code = secondary?.method?.type
            // drop the current secondary payment when it uses another method
            if (code != orderLabel && secondary != null) {
                cartRepository.deleteOrderPayment(order.id, secondary.id)
            }
            result = cartRepository.remoteDataSource.updateOrderPaymentMethod(
                order.id, orderLabel, null
            )
        }

        val main = order.mainPayment
        // When the main method type is unchanged, only a changed charge limit is sent. Otherwise
        // the existing main and secondary payments are deleted and the main method is set again
        // with the limit.
        if (params.mainCode == main?.method?.type) {
            if (params.mainChargeLimit != main!!.chargeLimit) {
                result = cartRepository.remoteDataSource.updateChargeLimit(
                    orderId = order.id,
                    orderPaymentId = main.id,
                    chargeLimit = params.mainChargeLimit
                )
            }
        } else {
            main?.let { op ->
                cartRepository.deleteOrderPayment(order.id, op.id)
            }
            order.secondaryPayment?.let { sp ->
                cartRepository.deleteOrderPayment(order.id, sp.id)
            }
            result = cartRepository.remoteDataSource.updateOrderPaymentMethod(
                order.id, params.mainCode, params.mainChargeLimit
            )
        }

        // Any failure cancels the order payment.
        if (result is Result.ResultError) {
            cartRepository.cancelOrderPayment(order.id)
        }
        // Refreshes the local cart whether or not a call failed, so it reflects the server state.
        cartRepository.cartGet(params.localCartId, null)
        result
    }

}
