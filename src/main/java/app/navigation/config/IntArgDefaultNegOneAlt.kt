/*
 * Sets up a non-null integer navigation argument whose value becomes -1 whenever the caller does
 * not supply one.
 */
package app.navigation.config

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class IntArgDefaultNegOneAlt : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.IntType
        builder.nullable = false
        builder.defaultValue = -1
    }
}
