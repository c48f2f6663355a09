package app.legal

import androidx.navigation.NavDeepLinkDslBuilder

internal class ConsumersProtectionLink : Function1<NavDeepLinkDslBuilder, Unit> {
    override fun invoke(p1: NavDeepLinkDslBuilder): Unit {
        val callback = p1 as NavDeepLinkDslBuilder
        // The hyphenated path must match exactly; no arguments are read.
        callback.uriPattern = "exampleapp://consumers-protection"
    }
}
