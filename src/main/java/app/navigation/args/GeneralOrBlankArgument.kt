/*
 * Sets a navigation argument builder to a non-nullable string whose default depends on kind: 0
 * gives "general", every other value gives an empty string.
 */
package app.navigation.args

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class GeneralOrBlankArgument(kind: Int) : (NavArgumentBuilder) -> Unit {
    private val kind: Int = kind
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.nullable = false
        when (this@GeneralOrBlankArgument.kind) {
            0 -> builder.defaultValue = "general"
            else -> builder.defaultValue = ""
        }
    }
}
