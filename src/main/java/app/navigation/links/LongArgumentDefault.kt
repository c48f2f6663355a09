/*
 * Makes a navigation argument a non-nullable long that defaults to -1L when the caller omits it.
 */
package app.navigation.links

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal class LongArgumentDefault : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.LongType
        navArgument.nullable = false
        navArgument.defaultValue = -1L
    }
}
