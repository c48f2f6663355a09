/*
 * Declares a navigation argument as a non-nullable string with a default value, so navigation
 * still resolves when the argument is omitted.
 */
package app.legal

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal class StringArgumentLambda : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(p1: NavArgumentBuilder): Unit {
        p1.type = NavType.StringType
        p1.nullable = false
        p1.defaultValue = ""
    }
}
