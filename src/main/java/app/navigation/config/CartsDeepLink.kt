/*
 * Gives the carts screen node a fixed deep-link URI; the pattern has no placeholders, so no path
 * arguments are extracted.
 */
package app.navigation.config

import androidx.navigation.NavDeepLinkDslBuilder
import ro.ixnenia.bringo.orders.navigation.CartsNavigationSubgraphImpl

class CartsDeepLink(val self: CartsNavigationSubgraphImpl.CartsScreenNodeImpl) : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(deepLink: NavDeepLinkDslBuilder) {
        deepLink.uriPattern = "sampleapp://carts/carts"
    }
}
