/*
 * Assigns the loyalty home deep-link URI pattern, which has no placeholders, to the builder it is
 * invoked with.
 */
package app.loyalty.deeplink

import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraphImpl

private class HomeDeepLink(
    private val node: LoyaltyNavigationSubgraphImpl.HomeNode
) : (androidx.navigation.NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(builder: androidx.navigation.NavDeepLinkDslBuilder) {
        builder.uriPattern = "exampleapp://loyalty/home"
    }
}
