/*
 * Sets a deep-link builder's URI pattern to the fixed cookies-policy URI when invoked.
 */
package app.legal

import androidx.navigation.NavDeepLinkDslBuilder

internal class CookiesPolicyLink : Function1<NavDeepLinkDslBuilder, Unit> {
    override fun invoke(builder: NavDeepLinkDslBuilder): Unit {
        builder.uriPattern = "exampleapp://cookies-policy"
    }
}
