package app.navigation.links

import androidx.navigation.NavArgumentBuilder
import navigation3.NavArgTypes

internal class StringArgument : (NavArgumentBuilder) -> Unit {
    /**
     * Required string argument; an omitted value falls back to "".
     */
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavArgTypes.StringType
        navArgument.nullable = false
        navArgument.defaultValue = ""
    }
}
