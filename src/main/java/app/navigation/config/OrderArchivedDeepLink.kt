/*
 * Sets the order-details deep-link pattern, whose orderId path segment and isArchived query value
 * become navigation arguments.
 */
package app.navigation.config

import androidx.navigation.NavDeepLinkDslBuilder

class OrderArchivedDeepLink : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(deepLink: NavDeepLinkDslBuilder) {
        deepLink.uriPattern = "sampleapp://orders/details/{orderId}?isArchived={isArchived}"
    }
}
