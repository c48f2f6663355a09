/*
 * Makes a navigation argument a string that cannot be null and defaults to an empty string.
 */
package app.navigation.links

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal class StringArgumentB : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
        navArgument.nullable = false
        navArgument.defaultValue = ""
    }
}
