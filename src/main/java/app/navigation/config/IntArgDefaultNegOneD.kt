/*
 * Applies integer type, non-nullability and a default of -1 to the navigation argument it
 * receives.
 */
package app.navigation.config

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class IntArgDefaultNegOneD : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.IntType
        builder.nullable = false
        builder.defaultValue = -1
    }
}
