package app.languages5

import compose.navigation.NavNode

/**
 * The language selection screen, looked up by this class in the destination map.
 */
abstract class ComposeDestination : NavNode.ComposableDestination()
