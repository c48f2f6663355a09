/*
 * Assigns a fixed deep-link URI pattern for the deeds list, with no argument placeholders, to
 * whatever builder it is invoked with.
 */
package app.loyalty.deeplink

import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraphImpl

private class DeedsListDeepLink(
    private val node: LoyaltyNavigationSubgraphImpl.DeedsListNode
) : (androidx.navigation.NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(builder: androidx.navigation.NavDeepLinkDslBuilder) {
        builder.uriPattern = "exampleapp://loyalty/deeds/list"
    }
}
