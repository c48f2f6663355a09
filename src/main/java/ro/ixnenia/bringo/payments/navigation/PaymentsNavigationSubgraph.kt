/*
 * Declares the payments subgraph contract: a single online payment node that builds routes from a
 * url, title, payment type and optional vendor and order id.
 */
package ro.ixnenia.bringo.payments.navigation

import compose.navigation.NavNode
import compose.navigation.NavSubgraph

abstract class PaymentsNavigationSubgraph : NavSubgraph() {
    abstract val paymentNode: PaymentsNavigationSubgraphImpl.OnlinePaymentNodeImpl

    abstract class OnlinePaymentNavigationNode : NavNode.NavigatorDestination() {
        abstract fun buildRoute(
            url: String,
            title: String = "",
            paymentType: String,
            vendorName: String? = null,
            orderId: Long? = null,
        ): String

        /**
         * Its property names, sorted alphabetically, become the route argument names in
         * OnlinePaymentNodeImpl.
         */
        data class NavArgs(
            val url: String,
            val title: String = "",
            val paymentType: String = "order_payment",
            val vendorName: String?,
            val orderId: Long?,
        ) {
            companion object
        }
    }
}
