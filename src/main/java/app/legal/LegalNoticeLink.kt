/*
 * Deep-link configurer that, for kind 0, sets the builder's URI pattern to the mentions-legales
 * URI.
 */
package app.legal

import androidx.navigation.NavDeepLinkDslBuilder

internal class LegalNoticeLink(private val kind: Int) : Function1<Any, Any> {
    /**
     * Other kinds do nothing and return Unit, so only kind 0 expects a builder argument.
     */
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> {
            val callback = p1 as NavDeepLinkDslBuilder
            callback.uriPattern = "exampleapp://mentions-legales"
            Unit
        }
        else -> Unit
    }
}
