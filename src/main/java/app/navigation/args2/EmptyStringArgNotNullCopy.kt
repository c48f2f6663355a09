/*
 * Declares a navigation argument as a non-nullable string type whose default is an empty string.
 */
package app.navigation.args2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class EmptyStringArgNotNullCopy : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgumentBuilder: NavArgumentBuilder) {
        navArgumentBuilder.type = NavType.StringType
        navArgumentBuilder.nullable = false
        // The empty default keeps the argument non-null even when no value is passed.
        navArgumentBuilder.defaultValue = ""
    }
}
