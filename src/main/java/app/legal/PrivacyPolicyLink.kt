/*
 * Two-purpose function object: kind 0 sets a deep-link builder's pattern to the privacy-policy
 * URI, and any other kind formats a navigation entry's payload.
 */
package app.legal

import androidx.navigation.NavDeepLinkDslBuilder
import app.util2.LinkTitles
import app.util2.NavEntry

internal class PrivacyPolicyLink(private val kind: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> {
            val callback = p1 as NavDeepLinkDslBuilder
            callback.uriPattern =
                    "exampleapp://privacy-policy"
            Unit
        }
        else -> {
            // The argument must be a NavEntry here; the result is whatever
            // LinkTitles.Formatter.format returns for its payload.
            val entry = p1 as NavEntry
            LinkTitles.Formatter.format(entry.payload)
        }
    }
}
