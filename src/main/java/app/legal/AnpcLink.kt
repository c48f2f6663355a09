/*
 * Sets a deep-link builder's URI pattern to the fixed anpc URI when invoked.
 */
package app.legal

import androidx.navigation.NavDeepLinkDslBuilder

internal class AnpcLink : Function1<NavDeepLinkDslBuilder, Unit> {
    override fun invoke(builder: NavDeepLinkDslBuilder): Unit {
        builder.uriPattern = "exampleapp://anpc"
    }
}
