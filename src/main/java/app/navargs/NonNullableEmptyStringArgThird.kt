/*
 * Declares a String navigation argument that disallows null and has an empty-string default.
 */
package app.navargs

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

fun NavArgumentBuilder.NonNullableEmptyStringArgThird() {
    type = NavType.StringType
    nullable = false
    defaultValue = ""
}
