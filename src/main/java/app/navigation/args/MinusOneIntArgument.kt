/*
 * Configures the given navigation argument builder as a non-nullable integer whose default is -1.
 */
package app.navigation.args

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class MinusOneIntArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.IntType
        builder.nullable = false
        builder.defaultValue = -1
    }
}
