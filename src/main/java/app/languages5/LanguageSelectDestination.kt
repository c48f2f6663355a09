/*
 * Registers the language selection screen as a navigation destination at a fixed route with the
 * bottom bar hidden; its content renders LanguageScreen and passes along the class-keyed
 * destination map so the screen can look up where to go next.
 */
package app.languages5

import androidx.navigation.NavGraphBuilder
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.languages.presentation.LanguageScreen
import compose.navigation.NavDestination

class LanguageSelectDestination : ComposeDestination() {

    override val route: String = "languages/select"

    override val hasBottomBar: Boolean = false

    @Composable
    override fun NavGraphBuilder.content(
        navController: NavController,
        navDestinations: Map<Class<out NavDestination>, NavDestination>,
        backStackEntry: NavBackStackEntry
    ) {
        LanguageScreen(
            navDestinations = navDestinations
        )
    }

}
