/*
 * Sets a deep-link builder's URI pattern to the fixed sgr URI when invoked.
 */
package app.legal

import androidx.navigation.NavDeepLinkDslBuilder

internal class SgrLink : Function1<NavDeepLinkDslBuilder, Unit> {
    override fun invoke(builder: NavDeepLinkDslBuilder): Unit {
        builder.uriPattern = "exampleapp://sgr"
    }
}
