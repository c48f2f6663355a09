package app.navigation.links

import androidx.navigation.NavArgumentBuilder
import navigation3.NavArgTypes

internal class StringArgumentD : (NavArgumentBuilder) -> Unit {
    /**
     * String argument that cannot be null; it defaults to "".
     */
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavArgTypes.StringType
        navArgument.nullable = false
        navArgument.defaultValue = ""
    }
}
