/*
 * Makes a navigation argument a non-nullable integer that defaults to -1 when the caller omits it.
 */
package app.navigation.links

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal class IntArgumentDefault : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.IntType
        navArgument.nullable = false
        navArgument.defaultValue = -1
    }
}
