package app.navargs

import androidx.navigation.NavArgumentBuilder
import navigation3.NavArgTypes

/**
 * Non-nullable, so "" is needed as the default for an absent argument.
 */
fun NavArgumentBuilder.NonNullableEmptyStringArgThird() {
    type = NavArgTypes.StringType
    nullable = false
    defaultValue = ""
}
