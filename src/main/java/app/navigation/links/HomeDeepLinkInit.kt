package app.navigation.links

import androidx.navigation.NavDeepLinkDslBuilder
import ro.ixnenia.bringo.stores.navigation.StoresNavigation

internal class HomeDeepLinkInit(
    private val target: StoresNavigation.StoreHome,
) : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(deepLink: NavDeepLinkDslBuilder) {
        deepLink.uriPattern = "exampleapp://${target.routePattern}"
    }
}
