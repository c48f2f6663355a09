/*
 * Configures a navigation argument as a non-null boolean that falls back to false when the route
 * omits it.
 */
package app.navigation.config

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class BoolArgDefaultFalse : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.BoolType
        builder.nullable = false
        builder.defaultValue = false
    }
}
