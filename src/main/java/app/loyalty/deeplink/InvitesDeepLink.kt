/*
 * Assigns a fixed invites deep-link URI pattern, with no argument placeholders, to the builder it
 * is given on each call.
 */
package app.loyalty.deeplink

import ro.ixnenia.bringo.loyalty.navigation.LoyaltyNavigationSubgraphImpl

private class InvitesDeepLink(
    private val node: LoyaltyNavigationSubgraphImpl.InvitesNode
) : (androidx.navigation.NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(builder: androidx.navigation.NavDeepLinkDslBuilder) {
        builder.uriPattern = "exampleapp://loyalty/invites"
    }
}
