package app.navigation.links

import androidx.navigation.NavDeepLinkDslBuilder
import ro.ixnenia.bringo.stores.navigation.StoresNavigation

internal class HomeDeepLinkInit(
    private val target: StoresNavigation.StoreHomeNode,
) : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(deepLink: NavDeepLinkDslBuilder) {
        deepLink.uriPattern = "exampleapp://${target.route}"
    }
}
