/*
 * Builds the chat navigation subgraph under the "chat" base route, with the chat room node as its
 * only destination and its start destination. The room node declares a Long argument and a deep
 * link derived from its route, and renders ChatScreen. routeFor fills the orderId placeholder when
 * navigating to a specific order.
 */
package ro.ixnenia.bringo.chat.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import app.chat2.ChatScreen
import compose.navigation.NavDestination
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1
import androidx.navigation.NavGraphBuilder

class ChatSubgraph() : ChatNavigationSubgraph() {
    override val node = ChatRoomNode

    override val baseRoute: String
        get() = "chat"

    override fun populateDestinations(navDestinations: Map<Class<out NavDestination>, NavDestination>) {
        addDestination(ChatRoomNode)
    }

    override val startDestination: NavDestination
        get() = ChatRoomNode

    /**
     * Properties are sorted by name and the first is taken, so with orderId as the only property
     * of NavArgs, the argument is "orderId", matching the route placeholder.
     */
    object ChatRoomNode : ChatNavigationNode() {
        // The argument name is taken from the single property of NavArgs
        override val arguments: List<NamedNavArgument> = listOf(
            navArgument(
                NavArgs::class.members
                    .filter { it is KProperty1<*, *> }
                    .map { it as KProperty<*> }
                    .sortedBy { it.name }[0].name
            ) {
                type = NavType.LongType
            }
        )

        override val deepLinks: List<NavDeepLink> = listOf(
            navDeepLink {
                uriPattern = "exampleapp://$route"
            }
        )

        override val route: String
            get() = "chat/room/{orderId}"

        override val isDialog: Boolean
            get() = false

        @Composable
        override fun NavGraphBuilder.content(
            navController: NavController,
            navDestinations: Map<Class<out NavDestination>, NavDestination>,
            entry: NavBackStackEntry
        ) {
            ChatScreen(navDestinations)
        }

        /**
         * For example, orderId 42 gives "chat/room/42", which fits the route pattern and parses
         * back as a Long.
         */
        fun routeFor(orderId: Long): String = "chat/room/$orderId"
    }
}
