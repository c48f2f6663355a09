/*
 * Assigns the service-user rating screen its deep-link pattern; the orderId placeholder in the
 * path becomes a navigation argument when a link matches.
 */
package app.navigation.config

import androidx.navigation.NavDeepLinkDslBuilder
import ro.ixnenia.bringo.orders.navigation.RootOrdersNavigationSubgraph.OrderDetailSubgraph.ServiceUserRatingNode

class ServiceUserRatingDeepLink(val self: ServiceUserRatingNode) : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(deepLink: NavDeepLinkDslBuilder) {
        deepLink.uriPattern = "sampleapp://orders/details/{orderId}/serviceUserRating"
    }
}
