package app.legal

import androidx.navigation.NavDeepLinkDslBuilder

internal class FaqLink : Function1<NavDeepLinkDslBuilder, Unit> {
    override fun invoke(p1: NavDeepLinkDslBuilder): Unit {
        val callback = p1 as NavDeepLinkDslBuilder
        // Bare path with no placeholders, so no arguments are extracted.
        callback.uriPattern = "exampleapp://faq"
    }
}
