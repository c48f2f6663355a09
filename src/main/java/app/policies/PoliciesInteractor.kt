package app.policies

import android.net.Uri
import compose.navigation.NavigationGraph
import ro.ixnenia.bringo.policies.navigation.PolicyNavigationBase
import text.StringTransform

/**
 * Turns a tapped link into the route of the screen that shows it: the link's last path segment is
 * the slug of the static page opened in the policies subgraph. Null when the link has no slug.
 */
class PoliciesInteractor(private val navigationGraph: NavigationGraph) : StringTransform {

    override fun transform(input: String): String? = routeFor(input)

    fun routeFor(link: String): String? {
        val slug = Uri.parse(link).lastPathSegment?.takeIf { it.isNotBlank() } ?: return null
        val policies = navigationGraph.destinations[PolicyNavigationBase::class.java] as? PolicyNavigationBase
            ?: throw IllegalStateException("Unable to find '${PolicyNavigationBase::class.java}' destination.")
        return policies.node.buildRoute(slug)
    }
}
