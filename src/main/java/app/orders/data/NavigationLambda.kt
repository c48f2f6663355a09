/*
 * Runs one of two navigation setups. Id 0 needs a CheckoutViewModel target and a p_2 receiver. It
 * finds the StoresNavigationSubgraph among the view model's subgraphs, calls its secondaryNode,
 * then hands the "stores/list" route with default options to the receiver. Any other id ignores
 * target and sets a deep-link URI pattern with cardId, vendorCode and barcode placeholders on a
 * NavDeepLinkDslBuilder.
 */
package app.orders.data

import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.p_2
import navigation3.NavOptionsDefaults
import ro.ixnenia.bringo.stores.navigation.StoresNavigationSubgraph

// Holds two navigation blocks; lambdaId selects which one runs.
internal class NavigationLambda(
    private val target: Any,
    private val lambdaId: Int,
) : (Any) -> Unit {

    override fun invoke(receiver: Any) {
        when (lambdaId) {
            0 -> {
                val viewModel = target as CheckoutViewModel
                val navigator = receiver as p_2
                // Subgraphs are keyed by class. A missing entry, or one of another type, throws
                // IllegalStateException naming the class before any navigation starts.
                val subgraph = viewModel.navigationGraphProvider
                    .subgraphs()[StoresNavigationSubgraph::class.java] as? StoresNavigationSubgraph
                    ?: throw IllegalStateException("Unable to find '${StoresNavigationSubgraph::class.java}' destination.")
                subgraph.secondaryNode()
                navigator.a("stores/list", NavOptionsDefaults.defaultOptions)
            }
            else -> {
                val deepLinkBuilder = receiver as NavDeepLinkDslBuilder
                deepLinkBuilder.uriPattern =
                    "bringoma://loyalty/cards/add?cardId={cardId}&vendorCode={vendorCode}&barcode={barcode}"
            }
        }
    }

}
