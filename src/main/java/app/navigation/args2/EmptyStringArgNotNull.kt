/*
 * Configures a navigation argument as a string that can never be null, with an empty-string
 * fallback.
 */
package app.navigation.args2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class EmptyStringArgNotNull : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgumentBuilder: NavArgumentBuilder) {
        navArgumentBuilder.type = NavType.StringType
        navArgumentBuilder.nullable = false
        // Used whenever the argument is absent, so receivers always get a non-null string.
        navArgumentBuilder.defaultValue = ""
    }
}
