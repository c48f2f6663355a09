package devtools

import compose.navigation.NavSubgraph

/**
 * The developer-tools subgraph (the internal settings of DevToolsComposables): the account screen
 * opens it by its route when it is registered among the app's destinations.
 */
abstract class DevToolsSubgraph : NavSubgraph()
