/*
 * Sets a fixed deep link URI pattern whose title, message and imageUrl query parameters fill the
 * navigation arguments of the same names.
 */
package app.navigation.links

import androidx.navigation.NavDeepLinkDslBuilder
import ro.ixnenia.bringo.stores.navigation.StoresNavigation

internal class MarketingMessageDeepLink(
    private val marketingLink: StoresNavigation.MarketingMessageNode,
) : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(deepLink: NavDeepLinkDslBuilder) {
        deepLink.uriPattern =
            "exampleapp://stores/marketing-message?title={title}&message={message}&imageUrl={imageUrl}"
    }
}
