/*
 * Configures a navigation argument as a string that may be null and defaults to null.
 */
package app.navigation.args2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NullableNullStringArg : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgumentBuilder: NavArgumentBuilder) {
        navArgumentBuilder.type = NavType.StringType
        navArgumentBuilder.nullable = true
        // A null default is valid only because the argument is marked nullable.
        navArgumentBuilder.defaultValue = null
    }
}
