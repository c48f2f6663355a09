package ro.ixnenia.bringo.policies.navigation

import compose.navigation.NavNode
import compose.navigation.NavSubgraph

/**
 * The static-page (policies) subgraph: one node, "policies/{pageSlug}", whose route for a given
 * page is built by [NodeBuilder.buildRoute].
 */
abstract class PolicyNavigationBase : NavSubgraph() {

  abstract val node: NodeBuilder

  abstract class NodeBuilder : NavNode.ArgsDestination() {
    abstract fun buildRoute(pageSlug: String): String
  }
}
