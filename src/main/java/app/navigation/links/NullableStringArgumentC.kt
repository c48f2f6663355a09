package app.navigation.links

import androidx.navigation.NavArgumentBuilder
import navigation3.NavArgTypes

internal class NullableStringArgumentC : (NavArgumentBuilder) -> Unit {
    /**
     * String argument that may be null, with an empty-string default.
     */
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavArgTypes.StringType
        navArgument.nullable = true
        navArgument.defaultValue = ""
    }
}
