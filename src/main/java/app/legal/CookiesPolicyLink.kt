package app.legal

import androidx.navigation.NavDeepLinkDslBuilder

internal class CookiesPolicyLink : Function1<NavDeepLinkDslBuilder, Unit> {
    override fun invoke(p1: NavDeepLinkDslBuilder): Unit {
        val callback = p1 as NavDeepLinkDslBuilder
        // Plural path, separate from the singular cookie-policy link elsewhere.
        callback.uriPattern = "exampleapp://cookies-policy"
    }
}
