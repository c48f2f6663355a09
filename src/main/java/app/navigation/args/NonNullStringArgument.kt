/*
 * Marks the navigation argument being built as a non-nullable string and gives it an empty-string
 * default.
 */
package app.navigation.args

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NonNullStringArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.nullable = false
        builder.defaultValue = ""
    }
}
