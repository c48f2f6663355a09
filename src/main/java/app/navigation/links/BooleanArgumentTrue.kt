/*
 * Makes a navigation argument a boolean that cannot be null and defaults to true when omitted.
 */
package app.navigation.links

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal class BooleanArgumentTrue : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.BoolType
        navArgument.nullable = false
        navArgument.defaultValue = true
    }
}
