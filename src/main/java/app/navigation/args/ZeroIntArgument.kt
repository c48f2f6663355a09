/*
 * Configures the given navigation argument builder as a non-nullable integer whose default is 0.
 */
package app.navigation.args

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class ZeroIntArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.IntType
        builder.nullable = false
        builder.defaultValue = 0
    }
}
