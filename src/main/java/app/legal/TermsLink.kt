package app.legal

import androidx.navigation.NavDeepLinkDslBuilder

internal class TermsLink : Function1<NavDeepLinkDslBuilder, Unit> {
    override fun invoke(p1: NavDeepLinkDslBuilder): Unit {
        val callback = p1 as NavDeepLinkDslBuilder
        // Separate from terms-and-conditions; each path opens only its own destination.
        callback.uriPattern = "exampleapp://terms"
    }
}
