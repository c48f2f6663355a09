/*
 * Invoked with a NavArgumentBuilder, assigns the string type, forbids null and sets the default to
 * an empty string.
 */
package app.navigation.args

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class StringArgumentDefaultEmpty : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.nullable = false
        builder.defaultValue = ""
    }
}
