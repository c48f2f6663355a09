/*
 * Abstract chat subgraph that exposes a chat room node, plus a base destination whose arguments
 * hold one Long order id.
 */
package ro.ixnenia.bringo.chat.navigation

import compose.navigation.NavNode
import compose.navigation.NavSubgraph

abstract class ChatNavigationSubgraph : NavSubgraph() {
    abstract val node: ChatSubgraph.ChatRoomNode

    abstract class ChatNavigationNode : NavNode.NavigatorDestination() {
        data class NavArgs(val orderId: Long) {
            companion object
        }
    }
}
