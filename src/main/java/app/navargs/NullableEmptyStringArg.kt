/*
 * Declares a nullable String navigation argument whose default is an empty string, not null.
 */
package app.navargs

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

fun NavArgumentBuilder.NullableEmptyStringArg() {
    type = NavType.StringType
    nullable = true
    defaultValue = ""
}
