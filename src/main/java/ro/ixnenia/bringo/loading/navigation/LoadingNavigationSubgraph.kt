/*
 * Abstract base for the loading navigation subgraph. Subclasses must turn a URI into a deep link.
 * Both the subgraph and its node type carry a nullable deep-link URI as their navigation argument.
 */
package ro.ixnenia.bringo.loading.navigation

import android.net.Uri
import androidx.annotation.Keep
import compose.navigation.NavNode
import compose.navigation.NavSubgraph

abstract class LoadingNavigationSubgraph : NavSubgraph() {

    abstract fun buildDeepLink(uri: Uri): Uri

    @Keep
    abstract class LoadingNavigationNode :
        NavNode.NavigatorDestination() {

        @Keep
        data class NavArgs(val deepLink: Uri?) {
            companion object
        }
    }

    @Keep
    data class NavArgs(val deepLink: Uri?) {
        companion object
    }
}
