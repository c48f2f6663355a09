package app.legal

import androidx.navigation.NavDeepLinkDslBuilder

internal class CookiePolicyLink : Function1<NavDeepLinkDslBuilder, Unit> {
    override fun invoke(p1: NavDeepLinkDslBuilder): Unit {
        val callback = p1 as NavDeepLinkDslBuilder
        // Singular path, separate from the plural cookies-policy link elsewhere.
        callback.uriPattern = "exampleapp://cookie-policy"
    }
}
