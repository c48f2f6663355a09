/*
 * Applies a non-nullable string type and an empty-string default to the navigation argument
 * builder it is invoked on.
 */
package app.navigation.args

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class EmptyDefaultStringArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.nullable = false
        builder.defaultValue = ""
    }
}
