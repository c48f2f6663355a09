/*
 * Declares a nullable String navigation argument that defaults to null.
 */
package app.navargs

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

fun NavArgumentBuilder.NullableNullArg() {
    type = NavType.StringType
    nullable = true
    defaultValue = null
}
