/*
 * Declares the vouchers subgraph: a route chosen by a picker flag, a list destination that carries
 * that flag, and an argument destination for adding a voucher by a code string.
 */
package ro.ixnenia.bringo.loyalty.navigation

import compose.navigation.NavNode
import compose.navigation.NavSubgraph

abstract class VouchersNavigationSubgraph : NavSubgraph() {
  abstract fun getRoute(isPicker: Boolean): String

  abstract class VouchersListNavigationNode : NavNode.NavigatorDestination() {
    data class NavArgs(val isPicker: Boolean) {
      companion object
    }
  }

  abstract class VouchersAddNavigationNode : NavNode.ArgsDestination() {
    data class NavArgs(val code: String) {
      companion object
    }
  }
}
