/*
 * Makes a navigation argument a non-nullable string whose default, when omitted, is an empty
 * string.
 */
package app.navigation.links

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal class StringArgumentC : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
        navArgument.nullable = false
        navArgument.defaultValue = ""
    }
}
