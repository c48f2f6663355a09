package app.navigation.links

import androidx.navigation.NavArgumentBuilder
import navigation3.NavArgTypes

internal class IntArgumentDefault : (NavArgumentBuilder) -> Unit {
    /**
     * Required int argument that defaults to -1 when no value is given.
     */
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavArgTypes.IntType
        navArgument.nullable = false
        navArgument.defaultValue = -1
    }
}
