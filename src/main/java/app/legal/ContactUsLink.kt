/*
 * Deep-link configurer that, for kind 0, sets the builder's URI pattern to the fixed contact-us
 * URI.
 */
package app.legal

import androidx.navigation.NavDeepLinkDslBuilder

internal class ContactUsLink(private val kind: Int) : Function1<Any, Any> {
    /**
     * Any other kind leaves the argument untouched and returns Unit; for kind 0 a non-builder
     * argument throws ClassCastException.
     */
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> {
            val builder = p1 as NavDeepLinkDslBuilder
            builder.uriPattern = "exampleapp://contact-us"
            Unit
        }
        else -> Unit
    }
}
