package app.legal

import androidx.navigation.NavDeepLinkDslBuilder

internal class SgrLink : Function1<NavDeepLinkDslBuilder, Unit> {
    override fun invoke(p1: NavDeepLinkDslBuilder): Unit {
        val callback = p1 as NavDeepLinkDslBuilder
        // Bare path with no placeholders, so no arguments are captured.
        callback.uriPattern = "exampleapp://sgr"
    }
}
