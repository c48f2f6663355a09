package app.legal

import androidx.navigation.NavDeepLinkDslBuilder

internal class AnpcLink : Function1<NavDeepLinkDslBuilder, Unit> {
    override fun invoke(p1: NavDeepLinkDslBuilder): Unit {
        val callback = p1 as NavDeepLinkDslBuilder
        // Bare path without placeholders, so navigating here passes no arguments.
        callback.uriPattern = "exampleapp://anpc"
    }
}
