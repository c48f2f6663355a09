package app.filters.navigation

import androidx.navigation.NavArgumentBuilder
import navigation3.NavArgTypes

/**
 * Configures a navigation argument as optional, taking a null default when absent.
 */
class NavArgumentSetup : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArg: NavArgumentBuilder) {
        navArg.type = NavArgTypes.navType
        // Nullable is required here, or the null default below is rejected.
        navArg.nullable = true
        navArg.defaultValue = null
    }
}
