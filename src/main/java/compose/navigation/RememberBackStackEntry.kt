package compose.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * The back stack entry of the graph this destination sits in (route "@<baseRoute>"), so the
 * destinations of one subgraph share the view models scoped to it; this entry itself when the
 * destination is not inside a subgraph on the back stack.
 */
@Composable
fun NavBackStackEntry.rememberBackStackEntry(navController: NavController): NavBackStackEntry =
    remember(this) {
        destination.parent?.route
            ?.let { route -> runCatching { navController.getBackStackEntry(route) }.getOrNull() }
            ?: this
    }
