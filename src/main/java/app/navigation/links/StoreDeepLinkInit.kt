package app.navigation.links

import androidx.navigation.NavDeepLinkDslBuilder
import ro.ixnenia.bringo.stores.navigation.StoresNavigation

internal class StoreDeepLinkInit(
    private val navigation: StoresNavigation,
) : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(deepLink: NavDeepLinkDslBuilder) {
        deepLink.uriPattern = "exampleapp://${navigation.route}"
    }
}
