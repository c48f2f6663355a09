/*
 * Sets a deep-link builder's pattern to the loading/home URI, whose {deepLink} query placeholder
 * fills the destination's deepLink argument from an incoming link.
 */
package app.navigation

import androidx.navigation.NavDeepLinkDslBuilder
import ro.ixnenia.bringo.loading.navigation.LoadingRootSubgraph

internal class LoadingHomeDeepLink(
    private val owner: LoadingRootSubgraph.HomeDestination,
) : Function1<NavDeepLinkDslBuilder, Unit> {
    override fun invoke(p1: NavDeepLinkDslBuilder): Unit {
        val args = p1 as NavDeepLinkDslBuilder
        args.uriPattern =  "exampleapp://loading/home?deepLink={deepLink}"
    }
}
