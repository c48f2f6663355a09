/*
 * Declares the abstract shape of the loyalty navigation subgraph. It lists the destination node
 * types, gives argument holders to the destinations that take arguments, and leaves the home,
 * detail and list node accessors for a concrete implementation to fill.
 */
package ro.ixnenia.bringo.loyalty.navigation

import compose.navigation.NavNode
import compose.navigation.NavSubgraph

abstract class LoyaltyNavigationSubgraph : NavSubgraph() {
  /**
   * Fixed to true and final, so no subclass can make this subgraph non-root.
   */
  final override val root: Boolean
    get() = true

  abstract class HomeNavigationNode : NavNode.NavigatorDestination()
  /**
   * Returns LoyaltyNavigationSubgraphImpl.InvitesNode rather than HomeNavigationNode, which ties
   * every implementation to that concrete type.
   */
  abstract fun getHomeNode(): LoyaltyNavigationSubgraphImpl.InvitesNode

  abstract class DeedDetailNavigationNode : NavNode.NavigatorDestination() {
    data class NavArgs(val id: Long) {
      companion object
    }
  }

  abstract class LoyaltyAddEditCardNavigationNode : NavNode.NavigatorDestination() {
    /**
     * The defaults of -1 and empty strings let callers omit any argument. How the route string is
     * built from these values is up to the implementing node.
     */
    abstract fun buildRoute(
		cardId: Int = -1,
        vendorCode: String = "",
      barcode: String = "",
    ): String

    /**
     * Holds the same three values that buildRoute accepts.
     */
    data class NavArgs(
      val cardId: Int,
        val vendorCode: String,
      val barcode: String,
    ) {
      companion object
    }
  }

  abstract fun getDetailNode(): LoyaltyNavigationSubgraphImpl.DetailNode

  abstract class CardsNavigationNode : NavNode.NavigatorDestination()

  abstract class OffersNavigationNode : NavNode.NavigatorDestination()
  abstract class BenefitsNavigationNode : NavNode.NavigatorDestination()
  abstract class StampsNavigationNode : NavNode.NavigatorDestination()

  abstract class VoucherSellableDetailNavigationNode : NavNode.NavigatorDestination() {
    data class NavArgs(val id: Long) {
      companion object
    }
  }

  abstract class ExperienceDetailNavigationNode : NavNode.NavigatorDestination() {
    data class NavArgs(val id: Long) {
      companion object
    }
  }

  abstract fun getListNode(): LoyaltyNavigationSubgraphImpl.ListNode

  abstract class HistoryNavigationNode : NavNode.NavigatorDestination()
  abstract class CouponsNavigationNode : NavNode.NavigatorDestination()
  abstract class RewardsNavigationNode : NavNode.NavigatorDestination()
}
