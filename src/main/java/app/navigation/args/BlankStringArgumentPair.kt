/*
 * Invoked on a navigation argument builder, sets a non-nullable string type; kind picks a branch,
 * and every branch sets an empty-string default.
 */
package app.navigation.args

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class BlankStringArgumentPair(private val kind: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.nullable = false
        when (kind) {
            0 -> builder.defaultValue = ""
            else -> builder.defaultValue = ""
        }
    }
}
