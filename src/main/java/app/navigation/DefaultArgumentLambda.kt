/*
 * Declares a navigation argument as a nullable string defaulting to null, so callers may omit it
 * entirely.
 */
package app.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal class DefaultArgumentLambda : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(p1: NavArgumentBuilder): Unit {
        p1.type = NavType.StringType
        p1.nullable = true
        p1.defaultValue = null
    }
}
