/*
 * Types a navigation argument as a non-null integer and gives it -1 as its fallback value.
 */
package app.navigation.config

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class IntArgDefaultNegOneC : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.IntType
        builder.nullable = false
        builder.defaultValue = -1
    }
}
