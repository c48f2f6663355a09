/*
 * Starts online payment for the order held by an OrderViewModel. invoke runs with that view model
 * as receiver, so state, errorManager, loadingState, isCancellingFlow and navigate all belong to
 * it. It sets isCancellingFlow to true and shows the loader, then registers the payment through
 * the use case. On success it navigates to the payments subgraph's payment node, using the
 * returned URL with payment type "order_payment".
 */
package app.orders.data

import app.core.errors.ErrorInfo
import app.orders.usecase.OrderUseCase
import app.resource.Result
import compose.navigation.NavigationOptions
import app.util3.ActivityUtils
import kotlinx.coroutines.delay
import ro.ixnenia.bringo.ma.R
import ro.ixnenia.bringo.payments.navigation.PaymentsNavigationSubgraph

class OnlinePaymentInitializer(
    val owner: OrderViewModel
) {

    suspend operator fun invoke(): Unit = with(owner) {
        val context = this.context
        // Without an order, a generic error is reported and neither the flag nor the loader is
        // touched.
        val orderBo = state.value.order ?: run {
            errorManager.report(
                ErrorInfo.ErrorDetails(
                    message = ActivityUtils.getString(context, R.string.orders_err_generic)
                )
            )
            return
        }

        isCancellingFlow.emit(true)
        loadingState.show()

        when (val result = registerOnlinePaymentUseCase(
            OrderUseCase.Params(
                orderId = orderBo.id
            )
        )) {
            is Result.Loading<*> -> {
                // A Loading result resets the flag and hides the loader, then returns at once.
                isCancellingFlow.emit(false)
                return loadingState.hide()
            }

            is Result.ResultError<*> -> {
                errorManager.report(result.error)
            }

            is Result.AddressResultSuccess -> {
                // A null or blank URL is reported as a generic error.
                if (result.data.isNullOrBlank()) {
                    errorManager.report(
                        ErrorInfo.ErrorDetails(
                            message = ActivityUtils.getString(context, R.string.orders_err_generic)
                        )
                    )
                    loadingState.hide()
                    return
                }
                val value = result.data
                // Throws IllegalStateException when the navigation graph has no
                // PaymentsNavigationSubgraph registered.
                val subgraph = navigationGraphProvider.destinations[PaymentsNavigationSubgraph::class.java]
                    as? PaymentsNavigationSubgraph
                    ?: throw IllegalStateException(
                        "Unable to find '${PaymentsNavigationSubgraph::class.java}' destination."
                    )
                val paymentsNode = subgraph.paymentNode
                val route = paymentsNode.buildRoute(
                    url = value,
                    paymentType = "order_payment"
                )
                navigate(
                    route = route,
                    builder = NavigationOptions()
                )
                // Waits 500 ms after navigating before the flag is reset and the loader hidden
                // below.
                delay(500)
            }
        }
        isCancellingFlow.emit(false)
        loadingState.hide()
    }

}
