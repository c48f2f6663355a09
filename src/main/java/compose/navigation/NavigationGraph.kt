package compose.navigation

import javax.inject.Inject

/**
 * Every subgraph and screen of the app, by class, so that a caller can find the one it navigates
 * to (for its routes) without knowing the others.
 */
class NavigationGraph @Inject constructor(
    val destinations: Map<Class<out NavDestination>, NavDestination>,
)
