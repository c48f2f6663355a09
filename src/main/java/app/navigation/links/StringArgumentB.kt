package app.navigation.links

import androidx.navigation.NavArgumentBuilder
import navigation3.NavArgTypes

internal class StringArgumentB : (NavArgumentBuilder) -> Unit {
    /**
     * Non-null string argument whose default is the empty string.
     */
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavArgTypes.StringType
        navArgument.nullable = false
        navArgument.defaultValue = ""
    }
}
