/*
 * Declares the abstract order navigation tree: an order-detail subgraph with its own arguments and
 * four destinations, each taking the same order id and archived flag. The destinations are split
 * between navigator and argument-based node types.
 */
package ro.ixnenia.bringo.orders.navigation

import compose.navigation.NavNode
import compose.navigation.NavSubgraph

abstract class OrdersNavigationSubgraph : NavSubgraph() {

    abstract class OrdersNavigationNodeBase : NavNode.NavigatorDestination()

    abstract class OrderDetailNavigationSubgraph : NavSubgraph() {
        /**
         * These arguments belong to the subgraph as a whole. Each nested NavArgs repeats these two
         * fields as its own distinct type, so a value of one never compares equal to a value of
         * another.
         */
        data class NavArgs(val orderId: Long, val isArchived: Boolean) {
            companion object
        }

        abstract class OrderChangesSummaryNavigationNode : NavNode.ArgsDestination() {
            data class NavArgs(val orderId: Long, val isArchived: Boolean) {
                companion object
            }
        }


        abstract class OrderDetailNavigationNode : NavNode.NavigatorDestination() {
            data class NavArgs(val orderId: Long, val isArchived: Boolean) {
                companion object
            }
        }

        abstract class ServiceUserNavigationNode : NavNode.NavigatorDestination() {
            data class NavArgs(val orderId: Long, val isArchived: Boolean) {
                companion object
            }
        }

        abstract class ServiceUserRatingNavigationNode : NavNode.ArgsDestination() {
            data class NavArgs(val orderId: Long, val isArchived: Boolean) {
                companion object
            }
        }
    }
}
