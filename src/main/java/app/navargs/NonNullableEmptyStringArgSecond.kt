package app.navargs

import androidx.navigation.NavArgumentBuilder
import navigation3.NavArgTypes

/**
 * Non-nullable, so "" is needed as the default for an absent argument.
 */
fun NavArgumentBuilder.NonNullableEmptyStringArgSecond() {
    type = NavArgTypes.StringType
    nullable = false
    defaultValue = ""
}
