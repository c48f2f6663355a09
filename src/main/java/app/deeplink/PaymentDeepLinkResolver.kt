/*
 * Turns an online payment deep link into an in-app route URI. It finds the order by the payment's
 * external id and fills the route from the response URL and the order's store. It returns null
 * when the response is null or when no order matches.
 */
package app.deeplink

import android.net.Uri
import app.cart.OrdersInteractor
import ro.ixnenia.bringo.loading.data.DeepLinkData
import ro.ixnenia.bringo.payments.navigation.PaymentsNavigationSubgraphImpl.OnlinePaymentNodeImpl

class PaymentDeepLinkResolver(
    private val ordersInteractor: OrdersInteractor
) : PaymentDeepLinkHandler {

    override suspend fun analyzeDeepLink(
        response: DeepLinkData.OnlinePaymentResponse?
    ): Uri? {
        val response = response ?: return null

        val cart = ordersInteractor.getOrderByPaymentExternalId(response.paymentExternalId) ?: return null

        // The title falls back to an empty string when the store or its name is null, while
        // vendorName is passed on even when it is null.
        return Uri.parse("exampleapp://${OnlinePaymentNodeImpl.buildRoute(
            url = response.url,
            title = cart.store?.name ?: "",
            paymentType = "order_payment",
            vendorName = cart.store?.vendorName,
            orderId = cart.id,
        )}")
    }
}
