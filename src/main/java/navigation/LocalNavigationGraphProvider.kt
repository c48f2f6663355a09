package navigation

import androidx.compose.runtime.staticCompositionLocalOf
import compose.navigation.NavigationGraph

/** Every destination of the app's graph, by class. */
val LocalNavigationGraphProvider = staticCompositionLocalOf<NavigationGraph> { error("no NavigationGraph provided") }
