package app.navigation.links

import androidx.navigation.NavArgumentBuilder
import navigation3.NavArgTypes

internal class BooleanArgumentTrue : (NavArgumentBuilder) -> Unit {
    /**
     * Required boolean argument that defaults to true when omitted.
     */
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavArgTypes.BoolType
        navArgument.nullable = false
        navArgument.defaultValue = true
    }
}
