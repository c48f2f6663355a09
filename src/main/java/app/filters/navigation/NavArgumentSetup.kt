/*
 * Supplies a navigation argument setup that makes the argument an optional string that defaults to
 * null.
 */
package app.filters.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NavArgumentSetup : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArg: NavArgumentBuilder) {
        navArg.type = NavType.StringType
        navArg.nullable = true
        navArg.defaultValue = null
    }
}
