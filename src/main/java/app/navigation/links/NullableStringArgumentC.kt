/*
 * Makes a navigation argument a nullable string whose default, used when the value is omitted, is
 * an empty string.
 */
package app.navigation.links

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal class NullableStringArgumentC : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
        navArgument.nullable = true
        navArgument.defaultValue = ""
    }
}
