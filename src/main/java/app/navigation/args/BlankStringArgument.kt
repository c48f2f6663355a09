/*
 * Sets a navigation argument builder to a non-nullable string type with an empty-string default
 * when invoked.
 */
package app.navigation.args

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class BlankStringArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.nullable = false
        builder.defaultValue = ""
    }
}
