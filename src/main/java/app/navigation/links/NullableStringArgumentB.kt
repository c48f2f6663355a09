/*
 * Makes a navigation argument a string that may be null; an omitted value defaults to an empty
 * string.
 */
package app.navigation.links

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal class NullableStringArgumentB : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
        navArgument.nullable = true
        navArgument.defaultValue = ""
    }
}
