package app.navargs

import androidx.navigation.NavArgumentBuilder
import navigation3.NavArgTypes

/**
 * The argument is nullable, but if it is absent it is read as "" rather than null.
 */
fun NavArgumentBuilder.NullableEmptyStringArgSecond() {
    type = NavArgTypes.StringType
    nullable = true
    defaultValue = ""
}
