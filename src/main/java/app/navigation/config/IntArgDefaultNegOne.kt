/*
 * Configures a navigation argument as a non-null integer; -1 is stored as the default when the
 * route omits it.
 */
package app.navigation.config

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class IntArgDefaultNegOne : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.IntType
        builder.nullable = false
        builder.defaultValue = -1
    }
}
