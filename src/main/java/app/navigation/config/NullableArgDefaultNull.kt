/*
 * Configures a navigation argument as a string that may be null and is null when the route omits
 * it.
 */
package app.navigation.config

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NullableArgDefaultNull : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.nullable = true
        builder.defaultValue = null
    }
}
