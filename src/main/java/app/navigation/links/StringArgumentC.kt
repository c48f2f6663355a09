package app.navigation.links

import androidx.navigation.NavArgumentBuilder
import navigation3.NavArgTypes

internal class StringArgumentC : (NavArgumentBuilder) -> Unit {
    /**
     * Required string argument with an empty-string default.
     */
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavArgTypes.StringType
        navArgument.nullable = false
        navArgument.defaultValue = ""
    }
}
