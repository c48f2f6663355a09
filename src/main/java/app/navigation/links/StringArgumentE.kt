package app.navigation.links

import androidx.navigation.NavArgumentBuilder
import navigation3.NavArgTypes

internal class StringArgumentE : (NavArgumentBuilder) -> Unit {
    /**
     * Required string argument; an omitted value becomes "".
     */
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavArgTypes.StringType
        navArgument.nullable = false
        navArgument.defaultValue = ""
    }
}
