package app.navigation.links

import androidx.navigation.NavArgumentBuilder
import navigation3.NavArgTypes

internal class NullableStringArgumentB : (NavArgumentBuilder) -> Unit {
    /**
     * Nullable string argument; an omitted value becomes the empty string.
     */
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavArgTypes.StringType
        navArgument.nullable = true
        navArgument.defaultValue = ""
    }
}
